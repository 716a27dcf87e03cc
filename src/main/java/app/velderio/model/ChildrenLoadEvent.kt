package app.velderio.model

/** Asks for the child rows of the event group header at [position] (CollapsibleRowViewHolder). */
class ChildrenLoadEvent(position: Int, id: Long, uri: String) : SportsEvent(position, id, uri)
