/*
 * Wraps originalThrowable with a NetworkErrorType. The cause is the wrapped throwable's own cause,
 * not the wrapped throwable, and its stack trace replaces any trace set on this exception.
 */
package ru.rambler.media_app.data.base

import java.io.IOException

open class ServerException(
    val type: NetworkErrorType,
    val originalThrowable: Throwable?
) : IOException() {

    override val cause: Throwable?
        get() = originalThrowable?.cause

    override val message: String
        get() = "NetworkError = ${type.name} - ${originalThrowable?.message}"

    override fun setStackTrace(stackTrace: Array<StackTraceElement>) {
        super.setStackTrace(originalThrowable?.stackTrace ?: stackTrace)
    }
}
