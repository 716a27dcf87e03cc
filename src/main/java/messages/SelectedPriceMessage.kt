package messages

/** A selection's chosen price (position 0 the fixed price, others starting price and the like). */
class SelectedPriceMessage(val outcomeId: Long, val pricePosition: Int)
