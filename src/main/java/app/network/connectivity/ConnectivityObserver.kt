/*
 * Contract for watching network connectivity. Listeners register to hear when the device becomes
 * connected, and isConnected reports the current state on demand.
 */
package app.network.connectivity


interface ConnectivityObserver {
    fun addListener(deviceConnectedListener: ConnectivityObserver.ConnectivityListener)
    fun removeListener(deviceConnectedListener: ConnectivityObserver.ConnectivityListener)
    fun isConnected():Boolean

    interface ConnectivityListener {
        /**
         * Only a connect signal exists; losing connectivity is not reported.
         */
        fun onConnected()
    }
}
