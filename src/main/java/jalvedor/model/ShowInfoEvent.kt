package jalvedor.model

/** Posted (sticky) when a selected bet slip row whose bet is not open is bound, to ask for the row's info. */
class ShowInfoEvent
