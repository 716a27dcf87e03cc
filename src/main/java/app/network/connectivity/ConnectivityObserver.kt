package app.network.connectivity

<<<<<<< HEAD
=======

>>>>>>> core
/**
 * Listeners are only told when a connection appears, never when it drops.
 */
interface ConnectivityObserver {
<<<<<<< HEAD
    fun addListener(deviceConnectedListener: ConnectivityListener)
    fun removeListener(deviceConnectedListener: ConnectivityListener)
=======
    fun addListener(deviceConnectedListener: ConnectivityObserver.ConnectivityListener)
    fun removeListener(deviceConnectedListener: ConnectivityObserver.ConnectivityListener)
>>>>>>> core
    fun isConnected():Boolean

    interface ConnectivityListener {
        fun onConnected()
    }
}
