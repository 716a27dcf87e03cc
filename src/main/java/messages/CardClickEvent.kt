package messages

/** A tap on a navigation card of a list (NameCardViewHolder), posted on the bus. */
class CardClickEvent
