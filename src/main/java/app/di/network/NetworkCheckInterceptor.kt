package app.di.network

import android.content.Context
import app.di.factory.NetworkMonitor
import okhttp3.Interceptor
import okhttp3.Response
import ru.rambler.core.error.NetworkConnectionException

class NetworkCheckInterceptor(
    private val context: Context
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // Offline requests throw NetworkConnectionException before anything is sent.
        if (!NetworkMonitor.isOnline(context)) {
            throw (NetworkConnectionException())
        }

        val request = chain.request()

        // Rebuild the request with a copy of its url, method, headers, body and tags
        val url = request.url
        val method = request.method
        val body = request.body
        // Tags are copied by newBuilder, so later changes to the original request can't reach the
        // new one.
        val headersBuilder = request.headers.newBuilder()

        // A null url throws IllegalStateException with "url == null".
        checkNotNull(url) { "url == null" }

        val headers = headersBuilder.build()

        val newRequest = request.newBuilder().url(url).method(method, body).headers(headers).build()

        return chain.proceed(newRequest)
    }
}
