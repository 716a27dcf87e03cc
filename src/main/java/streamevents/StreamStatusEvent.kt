package streamevents

/** A push update of an event's stream status, e.g. "FINISHED". */
data class StreamStatusEvent(val status: String?)
