package app.casino.push

/**
 * Holds the URL, HTML page and session id of a casino game page together with its display flags.
 */
class GamePageContent(
    val url: String,
    val htmlPage: String,
    val isMobile: Boolean,
    val isFullScreen: Boolean,
    val isReloadable: Boolean,
    val sessionId: String,
    /** Seconds a reloadable session counts down before it times out; the launch intent carries none, so 5. */
    val reloadableInterval: Int = 5,
)
