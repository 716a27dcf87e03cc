/*
 * Tracks whether any network offers internet. On construction it registers a NetworkChangeCallback
 * for internet-capable networks. Each availability or loss event recomputes the overall state and
 * writes it into the SystemCallbacks object under that object's lock. isOnline queries all
 * networks directly, and shutdown unregisters the callback.
 */
package app.network3

import android.annotation.SuppressLint
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import coil.util.SystemCallbacks

@SuppressLint("MissingPermission")
class ConnectivityMonitor(
    val connectivityManager: ConnectivityManager,
    val systemCallbacks: SystemCallbacks,
) : NetworkMonitor {

    /**
     * Declared before the init block, so the callback already exists when init registers it.
     */
    val networkCallback = NetworkChangeCallback(this)
    init {
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build(),
            networkCallback
        )
    }

    /**
     * True if any current network reports internet capability; with no networks it is false.
     */
    override fun isOnline(): Boolean {
        return connectivityManager.allNetworks.any {
            connectivityManager.getNetworkCapabilities(it)
                ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
        }
    }

    companion object {
        fun notifyNetworkChanged(
            monitor: ConnectivityMonitor,
            network: Network,
            hasCapability: Boolean
        ) {
            // The network that triggered the event counts by the flag passed in, and every other
            // network is checked by querying it. For example, losing Wi-Fi while mobile data has
            // internet still gives true.
            val hasInternet = monitor.connectivityManager.allNetworks.any {
                if (it == network) hasCapability
                else monitor.connectivityManager.getNetworkCapabilities(it)
                    ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
            }
            val callbacks = monitor.systemCallbacks
            // Store the online state while the image loader is alive, otherwise shut the callbacks down.
            synchronized(callbacks) {
                if (callbacks.a.get() != null) {
                    callbacks.e = hasInternet
                } else {
                    callbacks.b()
                }
            }
        }
    }

    /**
     * Unregisters the same callback instance that init registered.
     */
    override fun shutdown() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }
}
