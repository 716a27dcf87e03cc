package app.auth.navigation

/** Navigation of the auth screens, posted on the bus. */
sealed class AuthNavigationEvent {
    /** The screen closes; [result] is what it hands back, null for none. */
    class Close(val result: Any?) : AuthNavigationEvent()
}
