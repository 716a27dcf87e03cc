package app.jalvedor.events

/**
 * Pairs the odd text with its price position index.
 */
data class SelectedOddChanged(val odd: String, val pricePosition: Int) : JalvedorAction
