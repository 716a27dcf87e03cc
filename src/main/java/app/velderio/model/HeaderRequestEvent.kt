package app.velderio.model

/** Asks for the content of the market header at [position] (MarketHeaderViewHolder). */
class HeaderRequestEvent(position: Int, id: Long, val headerId: Long, uri: String) : SportsEvent(position, id, uri)
