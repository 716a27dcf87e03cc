package app.jalvedor.events

/**
 * Jalvedor action carrying a stake; as a data class, two instances with equal stakes are equal.
 */
data class StakeReOffering(
        val stake: Double
) : JalvedorAction
