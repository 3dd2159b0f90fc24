package app.di.network

import app.device.DeviceInfoRepository
import p0.f0
import p0.j0_2
import p0.o0.g.g
import p0.y
import p0.z

class DeviceHeadersInterceptor(
    private val deviceInfoRepository: DeviceInfoRepository
) : z {

    override fun a(chain: z.a): j0_2 {
        val original = (chain as g).f_4
        val uid = deviceInfoRepository.getDeviceId()

        // Decodes only %26 and %3D, so encoded & and = become query separators again; other
        // escapes stay.
        val fixedUrl = original.b
            .l
            .replace("%26", "&")
            .replace("%3D", "=")

        val builder = f0.a(original)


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

        val urlBuilder = y.a()
        urlBuilder.d(null, newUrl)
        val urlFixed = urlBuilder.a()

        builder.g(urlFixed)

        builder.c_3.a("Accept", "application/json")
        builder.c_3.a("Content-Type", "application/json")
        // The same device id goes out under two header names.
        builder.a("X-Uid", uid)
        builder.c_3.a("x-device-id", uid)

        builder.d(original.c_3, original.e)
        return chain.d(builder.b())
    }
}
