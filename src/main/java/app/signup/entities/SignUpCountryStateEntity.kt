/*
 * State of a country, identified by ISO code, with display description.
 */
package app.signup.entities

data class SignUpCountryStateEntity(
    val isoCode: String,
    val description: String)
