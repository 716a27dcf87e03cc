/*
 * Carries two flags about accepting price changes, as a JalvedorAction.
 */
package app.jalvedor.events

data class AcceptPriceChangesUpdate(
        val acceptPriceChangeVisibility: Boolean,
        val isPriceChangeMaxValue: Boolean
) : JalvedorAction
