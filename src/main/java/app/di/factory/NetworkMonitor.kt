package app.di.factory

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build

/**
 * Publishes Connected to the shared NetworkStateHolder when a network becomes available.
 */
class NetworkMonitor(
    private val context: Context,
    private val stateSubject: NetworkStateHolder
) : ConnectivityManager.NetworkCallback() {

    private val connectivityManager = androidx.core.content.ContextCompat.getSystemService(context, ConnectivityManager::class.java)
    private var isRegistered: Boolean = false

    companion object {
        @JvmStatic
        @SuppressLint("MissingPermission")
        fun isOnline(context: Context): Boolean {
            val connectivityManager = androidx.core.content.ContextCompat.getSystemService(context, ConnectivityManager::class.java)
            var isOnline = false
            // Without a ConnectivityManager the device is reported offline.
            if (connectivityManager != null) {
                // API 23 and later read capabilities of the active network; older versions use
                // activeNetworkInfo's type.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                    // No active network gives null capabilities, which counts as offline.
                    if(capabilities != null) {
                        // Any of these four transports counts as online; all others count as
                        // offline.
                        isOnline = when {
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> true
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                            else -> false
                        }
                    }
                }else{
                    isOnline = when(connectivityManager.activeNetworkInfo?.type) {
                        ConnectivityManager.TYPE_MOBILE -> true
                        ConnectivityManager.TYPE_WIFI -> true
                        ConnectivityManager.TYPE_VPN -> true
                        ConnectivityManager.TYPE_ETHERNET -> true
                        else -> false
                    }
                }
            }
            return isOnline
        }
    }

    override fun onAvailable(network: Network) {
        stateSubject.publish(NetworkState.Connected)
        // The flag is cleared before unregistering, so repeated onAvailable calls never unregister
        // twice.
        if (isRegistered) {
            isRegistered = false
            connectivityManager?.unregisterNetworkCallback(this)
        }
    }
}
