/*
 * Gateway result: the payment method has no mapped app or link.
 */
package cashier.payments

data object NotHandled
