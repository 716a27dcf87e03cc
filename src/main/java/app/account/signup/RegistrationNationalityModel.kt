/*
 * Immutable value pairing a numeric id with a text description.
 */
package app.account.signup

data class RegistrationNationalityModel(
    val id: Int,
    val description: String,
)
