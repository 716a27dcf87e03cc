/*
 * Currency identified by ISO code, with display description.
 */
package app.signup.entities

data class SignUpCurrencyEntity(val isoCode: String,
                                val description: String)
