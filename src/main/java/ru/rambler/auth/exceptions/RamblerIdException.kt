/*
 * IOException that carries an error category, the auth type in use, and the server's original
 * code, message and cause; message, cause and toString all surface these details.
 */
package ru.rambler.auth.exceptions

import authmodel.AuthType

import java.io.IOException

class RamblerIdException(
    val errorType: RamblerIdErrorType = RamblerIdErrorType.UNKNOWN_ERROR,
    val authType: AuthType = AuthType.None,
    val originalCode: String? = null,
    val originalMessage: String? = null,
    val originalCause: Throwable? = null
) : IOException(errorType.name, originalCause) {

    override val cause: Throwable?
        get() = originalCause ?: super.cause

    /**
     * Always four lines with the category first; a missing code or message prints as null.
     */
    override val message: String
        get() = "$errorType" +
                "\nauthType: $authType" +
                "\noriginalCode: $originalCode" +
                "\noriginalMessage: $originalMessage"

    override fun setStackTrace(stackTrace: Array<StackTraceElement>) {
        // When a cause exists, the trace passed in is replaced by the cause's own trace.
        super.setStackTrace(originalCause?.stackTrace ?: stackTrace)
    }

    override fun toString(): String {
        return message
    }
}
