/*
 * Assembles the curl text from the method, each header, any body and the URL, in that order, and
 * logs it before the chain proceeds.
 */
package app.di.network

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import okio.Buffer

/**
 * Logs every request as the curl command that repeats it, then sends it on unchanged.
 */
class CurlLoggingInterceptor(private val logger: HttpLoggingInterceptor.Logger) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val command = StringBuilder("curl -X ").append(request.method)
        // Each header pair, repeated names included, becomes its own -H argument.
        request.headers.forEach { (name, value) -> command.append(" -H \"").append(name).append(": ").append(value).append('"') }
        request.body?.let { body ->
            val buffer = Buffer()
            body.writeTo(buffer)
            // Each single quote becomes '\'' so the text stays inside one quoted argument; for
            // example, it's becomes it'\''s.
            command.append(" -d '").append(buffer.readUtf8().replace("'", "'\\''")).append('\'')
        }
        command.append(" \"").append(request.url).append('"')
        logger.log(command.toString())
        return chain.proceed(request)
    }
}
