package app.flags

/** Bus event that opens the race-results filters (NavigationManager); it carries no data. */
class EventNotice
