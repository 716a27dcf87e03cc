/*
 * Immutable user profile values carried by SignUpModel.signUpOauthCallback; dateOfBirth is stored
 * as a Long.
 */
package app.account.signup

data class OauthDataModel(
    val email: String,
    val firstName: String,
    val lastName: String,
    val dateOfBirth: Long,
    val sex: String,
    val countryIsoCode: String,
    val authenticationId: String,
    val forgeryStateId: String
)
