package cashier

/**
 * An action that the cashier's screens send to CashierActivity through CashierEvents.
 */
sealed interface CashierAction
