package app.di2

/**
 * Reading component before it is assigned throws UninitializedPropertyAccessException.
 */
object AppComponentHolder {
    lateinit var component: AppComponent
}
