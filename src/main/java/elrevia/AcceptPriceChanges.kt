/*
 * Event with price-change prompt visibility and a flag for the maximum price-change value.
 */
package elrevia

data class AcceptPriceChanges(
    val acceptPriceChangeVisibility: Boolean,
    val isPriceChangeMaxValue: Boolean
) : JalveDorEvent
