package app.account.signup

/** Where the web login stands: its page fetched (pre-login), the login done, or refused. */
enum class PreLoginStatus {
    PRE_LOGIN_SUCCESS,
    LOGIN_SUCCESS,
    LOGIN_ERROR,
}
