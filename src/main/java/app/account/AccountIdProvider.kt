/*
 * Gives the device a stable identifier. On the first call it stores ANDROID_ID, or a random UUID
 * if that lookup throws, in private shared preferences. Later calls return the stored value.
 */
package app.account

import android.content.Context
import android.provider.Settings
import app.device.DeviceInfoRepository
import java.util.UUID

class AccountIdProvider(private val context: Context) : DeviceInfoRepository {
    /**
     * Preferences are opened on first use, so constructing the provider does not touch storage.
     */
    private val prefs by lazy { context.getSharedPreferences(ACCOUNTS, Context.MODE_PRIVATE) }

    override fun getDeviceId(): String {
        val stringSet = prefs.getStringSet(PREF_ID, mutableSetOf<String>())!!

        if (stringSet.isEmpty()) {
            // A missing ANDROID_ID fails the non-null check and falls back to a random UUID
            val string: String = try {
                Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            } catch (e: Throwable) {
                UUID.randomUUID().toString()
            }

            stringSet.add(string)
            prefs.edit().putStringSet(PREF_ID, stringSet).apply()
        }

        // After the first call the set holds one stored id, so first() returns the same value on
        // later calls.
        return stringSet.first()
    }

    private companion object {
        const val ACCOUNTS = "ACCOUNTS"
        const val PREF_ID = "ID"
    }
}
