/*
 * Sign-up result; only status is required, strings default empty, callback null.
 */
package app.account.signup

data class SignUpModel(
    val status: AuthStatus,
    val url: String = "",
    val forgeryStatedId: String = "",
    val signUpOauthCallback: OauthDataModel? = null
)
