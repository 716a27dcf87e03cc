/*
 * Sign-up reference data; every field has a default, so SignUpData() yields four empty lists and a
 * null terms version.
 */
package app.signup.entities

data class SignUpData(val countries: List<SignUpCountryEntity> = emptyList(),
                      val currencies: List<SignUpCurrencyEntity> = emptyList(),
                      val termsConditionsVersion: String? = null,
                      val nationalities: List<Any> = emptyList(),
                      val phoneNumberCountries: List<SignUpCountryEntity> = emptyList())
