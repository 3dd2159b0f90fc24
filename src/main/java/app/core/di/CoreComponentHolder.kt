/*
 * Keeps one process-wide CoreComponent in a settable property of a singleton object.
 */
package app.core.di

/**
 * Reading coreComponent before it is assigned throws UninitializedPropertyAccessException.
 */
object CoreComponentHolder {
    lateinit var coreComponent: CoreComponent
}
