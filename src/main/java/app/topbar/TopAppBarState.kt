package app.topbar

/**
 * Logged-out state uses empty balance strings and zero warnings, never nulls.
 */
data class TopAppBarState
    (
    val isLoggedIn: Boolean,
    val balance: String,
    val bonusBalance: String,
    val numberOfWarnings: Int,
    val hasUnreadMessage: Boolean
)
