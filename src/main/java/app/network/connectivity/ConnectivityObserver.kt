package app.network.connectivity

import casino.home.CasinoHomeNavigationListener

/**
 * Listeners are only told when a connection appears, never when it drops.
 */
interface ConnectivityObserver {
    fun addListener(deviceConnectedListener: CasinoHomeNavigationListener)
    fun removeListener(deviceConnectedListener: CasinoHomeNavigationListener)
    fun isConnected():Boolean

    interface ConnectivityListener {
        fun onConnected()
    }
}
