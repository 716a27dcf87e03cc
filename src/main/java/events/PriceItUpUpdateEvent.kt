package events

/** The price-it-up coupon whose rows start at [position] selected the option at [selectedIndex]. */
data class PriceItUpUpdateEvent(val position: Int, val selectedIndex: Int)
