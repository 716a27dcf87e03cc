package pelladex

/** How many bet builder selections are chosen (MainActivity posts 0 once the built outcome is added). */
class PellaDexSelectionCountEvent(val count: Int)
