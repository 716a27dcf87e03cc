package app.account.signup

/** How the web sign-up ended: refused, or back from the operator's OAuth page with the player's data. */
enum class AuthStatus {
    SIGN_UP_ERROR,
    SIGN_UP_OAUTH_CALLBACK_SUCCESS,
}
