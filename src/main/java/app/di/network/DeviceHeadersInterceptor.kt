package app.di.network

import app.device.DeviceInfoRepository
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response

class DeviceHeadersInterceptor(
    private val deviceInfoRepository: DeviceInfoRepository
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val uid = deviceInfoRepository.getDeviceId()

        // Decodes only %26 and %3D, so encoded & and = become query separators again; other
        // escapes stay.
        val fixedUrl = original.url
            .toString()
            .replace("%26", "&")
            .replace("%3D", "=")

        val builder = original.newBuilder()


        // WebSocket schemes are mapped to their HTTP counterparts
        val newUrl = when {
            fixedUrl.startsWith("ws:", true) -> {
                val withoutScheme = fixedUrl.substring(3)
                "http:$withoutScheme"
            }

            fixedUrl.startsWith("wss:", true) -> {
                val withoutScheme = fixedUrl.substring(4)
                "https:$withoutScheme"
            }

            else -> {
                fixedUrl
            }
        }

        val urlFixed = newUrl.toHttpUrl()

        builder.url(urlFixed)

        builder.addHeader("Accept", "application/json")
        builder.addHeader("Content-Type", "application/json")
        // The same device id goes out under two header names.
        builder.addHeader("X-Uid", uid)
        builder.addHeader("x-device-id", uid)

        builder.method(original.method, original.body)
        return chain.proceed(builder.build())
    }
}
