package drawer

/** The one log-in-required event, [events.LoginRequiredEvent]. */
typealias LoginRequiredEvent = events.LoginRequiredEvent
