/*
 * A JalvedorAction carrying one flag for whether bonus funds changed.
 */
package app.jalvedor.events

data class BonusFundChanged(val bonusFundChanged: Boolean) : JalvedorAction
