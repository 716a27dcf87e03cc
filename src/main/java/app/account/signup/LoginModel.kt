/*
 * Immutable value pairing a PreLoginStatus with a url and forgeryStatedId string.
 */
package app.account.signup

data class LoginModel(
    val status: PreLoginStatus,
    val url: String,
    val forgeryStatedId: String
)
