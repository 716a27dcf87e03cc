package app.account.signup

/**
 * Where the web sign-up stands: its page loading or received (SignUpModel.url), refused, or back from the
 * operator's OAuth page with the player's data.
 */
enum class AuthStatus {
    SIGN_UP_ERROR,
    SIGN_UP_OAUTH_CALLBACK_SUCCESS,
    LOADING,
    RECEIVING,
}
