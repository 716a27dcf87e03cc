// Stand-in for the PayPal risk data collector's pairing-id helper: a fresh random id (32 hex digits, or
// the dashed UUID form).
package pairingid

import java.util.UUID

object PairingIds {
    var debug = false

    fun generate(dashed: Boolean): String =
        UUID.randomUUID().toString().let { if (dashed) it else it.replace("-", "") }
}
