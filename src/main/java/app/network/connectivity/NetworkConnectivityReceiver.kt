/*
 * Implements the connectivity observer as a broadcast receiver that stays registered with the
 * context only while it holds at least one listener. The first addListener registers it, and
 * removeListener unregisters it once the set empties. Each later connectivity broadcast that finds
 * a live network notifies every listener.
 */
package app.network.connectivity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager

class NetworkConnectivityReceiver(private val context: Context) : BroadcastReceiver(),
    ConnectivityObserver {
    /**
     * A set, so adding the same listener twice keeps one entry and notifies it once.
     */
    private val listeners = HashSet<ConnectivityObserver.ConnectivityListener>()

    @Suppress("DEPRECATION")
    override fun addListener(deviceConnectedListener: ConnectivityObserver.ConnectivityListener) {
        // Checked before adding, so registration happens only when going from zero listeners to
        // one.
        if(listeners.isEmpty()) {
            val filter = IntentFilter()
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
            context.registerReceiver(this, filter)
        }
        listeners.add(deviceConnectedListener)
    }

    override fun removeListener(deviceConnectedListener: ConnectivityObserver.ConnectivityListener) {
        listeners.remove(deviceConnectedListener)
        // After the last listener leaves, a later addListener registers the receiver again.
        if(listeners.isEmpty()) context.unregisterReceiver(this)
    }

    @Suppress("DEPRECATION")
    override fun isConnected(): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = cm.activeNetworkInfo
        return info != null && info.isConnected
    }

    override fun onReceive(context: Context, intent: Intent) {
        // The sticky broadcast delivered at registration is skipped, so adding the first listener
        // does not fire onConnected at once. Later broadcasts notify only while a network is
        // connected.
        if (!isInitialStickyBroadcast && isConnected()) {
            for(listener in listeners) listener.onConnected()
        }
    }
}
