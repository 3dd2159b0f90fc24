package app.error2

/**
 * Single entry point for reporting any Throwable raised elsewhere.
 */
interface ErrorHandler {
    fun handle(throwable: Throwable)
}
