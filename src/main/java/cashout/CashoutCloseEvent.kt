package cashout

/** Posted (sticky) on the bus when the cash-out dialog's close button is pressed. */
class CashoutCloseEvent
