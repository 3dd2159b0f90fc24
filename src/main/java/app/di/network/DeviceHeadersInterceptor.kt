/*
 * Adds JSON and device id headers to each request passing through it and turns a ws or wss url
 * into http or https. The device id is read once per call, sent under both X-Uid and x-device-id,
 * and the rebuilt request goes to chain.proceed.
 */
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

        // The url keeps its escapes, so an encoded & or = stays part of its query value.
        val fixedUrl = original.url
            .toString()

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

        // addHeader appends values and never removes ones the request already carries.
        builder.addHeader("Accept", "application/json")
        builder.addHeader("Content-Type", "application/json")
        builder.addHeader("X-Uid", uid)
        builder.addHeader("x-device-id", uid)

        builder.method(original.method, original.body)
        return chain.proceed(builder.build())
    }
}
