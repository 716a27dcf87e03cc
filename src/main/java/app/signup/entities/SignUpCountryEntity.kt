/*
 * Country with ISO code, description and a list of states, which may be empty.
 */
package app.signup.entities

data class SignUpCountryEntity(val isoCode: String,
                               val description: String,
                               val states: List<SignUpCountryStateEntity>)
