package calrinex

/** Opens the race results of a sport on a filter tab (NavigationManager). */
class CalrinexResultRequest(val sportId: Long, val tabIndex: Int)
