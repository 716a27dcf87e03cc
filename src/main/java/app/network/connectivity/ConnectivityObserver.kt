package app.network.connectivity

/**
 * Listeners are only told when a connection appears, never when it drops.
 */
interface ConnectivityObserver {
    fun addListener(deviceConnectedListener: ConnectivityListener)
    fun removeListener(deviceConnectedListener: ConnectivityListener)
    fun isConnected():Boolean

    interface ConnectivityListener {
        fun onConnected()
    }
}
