/*
 * Global holder for the app component; reading it before assignment makes lateinit throw.
 */
package app.di3

object AppComponentHolder {
    lateinit var appComponent: AppComponent
}
