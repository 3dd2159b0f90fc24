package app.di.network

import android.content.Context
import app.di.factory.NetworkMonitor
import p0.f0
import p0.j0_2
import p0.o0.g.g
import p0.z
import ru.rambler.core.error.NetworkConnectionException
import java.util.Collections
import java.util.LinkedHashMap

class NetworkCheckInterceptor(
    private val context: Context
) : z {

    override fun a(chain: z.a): j0_2 {
        // Offline requests throw NetworkConnectionException before anything is sent.
        if (!NetworkMonitor.isOnline(context)) {
            throw (NetworkConnectionException())
        }

        val request = (chain as g).f_4

        // Rebuild the request with a copy of its url, method, headers, body and tags
        val url = request.b
        val method = request.c_3
        val body = request.e
        // Tags are copied, so later changes to the original request's map can't reach the new one.
        val tagsMap: Map<Class<*>, Any> = if (request.f_4.isEmpty()) {
            LinkedHashMap()
        } else {
            LinkedHashMap(request.f_4)
        }
        val headersBuilder = request.d_4.e()

        // A null url throws IllegalStateException with "url == null".
        checkNotNull(url) { "url == null" }

        val headers = headersBuilder.c()
        // An empty tag map becomes emptyMap(); otherwise an unmodifiable copy is used.
        val tags = if (tagsMap.isEmpty()) {
            emptyMap<Class<*>, Any>()
        } else {
            Collections.unmodifiableMap<Class<*>, Any>(LinkedHashMap<Class<*>, Any>(tagsMap))
        }

        val newRequest = f0(url, method, headers, body, tags)

        return chain.d(newRequest)
    }
}
