/*
 * Carries PayPal amount limits and account identifiers. hashCode and toString are overridden,
 * while equals remains the generated one over the same five fields.
 */
package app.cashier.options

data class PayPalData(
    val merchantId: Long,
    val pan: String,
    val minPayPalAmount: Double,
    val maxPayPalAmount: Double,
    val isUserVaulted: Boolean
) {
    /**
     * Combines all five fields using multiplier 31, which keeps it consistent with the generated
     * equals.
     */
    override fun hashCode(): Int {
        var result = minPayPalAmount.hashCode()
        result = result * 31 + maxPayPalAmount.hashCode()
        result = result * 31 + isUserVaulted.hashCode()
        result = result * 31 + merchantId.hashCode()
        return result * 31 + pan.hashCode()
    }

    override fun toString(): String =
        "PayPalData(minPayPalAmount=$minPayPalAmount, maxPayPalAmount=$maxPayPalAmount, " +
            "isUserVaulted=$isUserVaulted, merchantId=$merchantId, pan=$pan)"
}
