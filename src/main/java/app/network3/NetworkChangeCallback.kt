/*
 * Forwards network events to ConnectivityMonitor, passing true when a network becomes available
 * and false when it is lost.
 */
package app.network3

import android.net.ConnectivityManager
import android.net.Network

class NetworkChangeCallback(val monitor: ConnectivityMonitor) :
    ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        ConnectivityMonitor.notifyNetworkChanged(monitor, network, true)
    }

    override fun onLost(network: Network) {
        ConnectivityMonitor.notifyNetworkChanged(monitor, network, false)
    }
}
