package app.session

/** Posted when the login is suspended: the two-factor screen stops loading and lets the user try again. */
class ShowRetryEvent
