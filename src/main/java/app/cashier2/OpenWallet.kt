/*
 * Carries a wallet subsection name, defaulting to bonusbalancebreakdown, with a Bundle of
 * arguments.
 */
package app.cashier2

import android.os.Bundle

data class OpenWallet(
    val subsection: String = "bonusbalancebreakdown",
    val args: Bundle,
)
