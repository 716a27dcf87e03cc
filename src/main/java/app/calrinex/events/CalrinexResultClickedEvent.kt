package app.calrinex.events

/** Posted when the user taps a horse of the calrinex results: the outcome and where it stands. */
class CalrinexResultClickedEvent(val eventId: Long, val marketId: Long, val outcomeId: Long)
