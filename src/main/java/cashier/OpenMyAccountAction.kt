/*
 * A single cashier action with no data; data object gives readable toString and equality.
 */
package cashier

data object OpenMyAccountAction : CashierAction
