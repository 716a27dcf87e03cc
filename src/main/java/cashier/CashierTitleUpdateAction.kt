/*
 * A cashier action carrying one Int title resource id.
 */
package cashier

data class CashierTitleUpdateAction(val titleResId: Int) : CashierAction
