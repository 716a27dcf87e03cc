/*
 * Holds the current and optional earlier price as strings, plus a BOG flag.
 */
package cashout.model

data class OddsData(
    val isBogEnabled: Boolean,
    val currentPrice: String,
    val wasPrice: String?
)
