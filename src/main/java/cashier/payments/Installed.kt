/*
 * Gateway result: an installed app can open the payment link.
 */
package cashier.payments

data object Installed
