/*
 * Events for the GPay flow: an idle state, or a wrapped GPayEvent.
 */
package app.cashier.ui2

sealed interface GPayEvent2 {
    object Idle : GPayEvent2
    data class OnGPay(val event: GPayEvent) : GPayEvent2
}
