package toolbarevents

/** The one log-in-required event, [events.LoginRequiredEvent]. */
typealias LoginRequiredEvent = events.LoginRequiredEvent
