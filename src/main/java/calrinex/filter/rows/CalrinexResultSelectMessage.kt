package calrinex.filter.rows

/** A runner of the Calrinex results was picked or dropped: its outcome id and new state. */
class CalrinexResultSelectMessage(val outcomeId: Long, val selected: Boolean)
