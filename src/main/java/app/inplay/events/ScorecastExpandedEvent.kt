package app.inplay.events

/** Posted when the user shows the scorecast coupons of event [eventId]. */
class ScorecastExpandedEvent(val eventId: Long)
