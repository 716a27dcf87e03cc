package events

/** Posted when the user taps price range [index] of the price-it-up row stamped [timestamp]. */
class RangeClickEvent(val index: Int, val timestamp: Long)
