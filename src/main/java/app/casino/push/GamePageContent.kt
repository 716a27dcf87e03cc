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
)
