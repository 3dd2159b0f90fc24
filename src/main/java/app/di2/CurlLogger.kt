/*
 * Writes HTTP interceptor log lines to Timber at debug level under tag curl, prefixed with
 * CurlLogger.
 */
package app.di2

import okhttp3.logging.HttpLoggingInterceptor
import timber.log.Timber

class CurlLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        Timber.tag("curl").d("[${CurlLogger::class.java.simpleName}] $message")
    }
}
