package app.inplay.events

/** Posted when the user hides the scorecast coupons of event [eventId]. */
class ScorecastCollapsedEvent(val eventId: Long)
