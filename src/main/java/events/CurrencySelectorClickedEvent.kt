package events

/**
 * Asks the sign-up form to open its currency dialog.
 */
class CurrencySelectorClickedEvent
