package events

/** Posted on the bus when an action needs a signed-in user: the navigation closes the drawer and log-in opens. */
class LoginRequiredEvent {
    /** The section of the log-in screen to open. */
    enum class Section { REGISTRATION }
}
