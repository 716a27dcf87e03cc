// Stand-in for the PayPal risk data collector's pairing store and starter (names as the app imports
// them): the store keeps the pairing id in memory; start sends no device data.
package pairing

class PairingStore private constructor() {
    var pairingId: String? = null

    companion object {
        private val store = PairingStore()

        @JvmStatic
        fun instance(): PairingStore = store
    }
}

object PairingStarter {
    /** How often a collection was started, under the id held then. */
    var starts = 0
        private set

    fun start() {
        starts++
    }
}
