/*
 * An open, message-less IOException subclass that callers can catch or extend.
 */
package ru.rambler.media_app.data.base

import java.io.IOException

open class NetworkConnectionException : IOException()
