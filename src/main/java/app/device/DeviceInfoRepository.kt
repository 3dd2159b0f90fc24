/*
 * Supplies the device id that EventSenderImpl reads on every event request.
 */
package app.device

interface DeviceInfoRepository {
    fun getDeviceId(): String
}
