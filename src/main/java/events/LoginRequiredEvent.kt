package events

/** Posted on the bus when an action needs a signed-in user: the navigation closes the drawer and log-in opens. */
class LoginRequiredEvent(
    /** The user name to fill in on the log-in screen; none when the poster knows no user. */
    val username: String? = null,
) {
    /** The section of the log-in screen to open. */
    enum class Section { REGISTRATION }
}
