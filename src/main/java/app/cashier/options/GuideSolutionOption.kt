/*
 * Pairs a cashier solution with whether it is currently selected.
 */
package app.cashier.options

import app.cashier.model.CashierSolution

data class GuideSolutionOption(val model: CashierSolution, val isSelected: Boolean)
