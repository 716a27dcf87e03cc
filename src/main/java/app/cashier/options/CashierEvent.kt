package app.cashier.options

/**
 * A cashier event on the bus. CashierBusEventReceiver subscribes to it.
 */
class CashierEvent
