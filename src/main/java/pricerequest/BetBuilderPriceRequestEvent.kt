package pricerequest

/** Asks for the price of the bet builder's chosen legs (MainActivity posts it when outcome creation starts). */
class BetBuilderPriceRequestEvent(
    val selections: List<*>,
    val isRetry: Boolean
)
