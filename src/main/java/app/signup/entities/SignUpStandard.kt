/*
 * Bundles a registration id, country code, steps and optional translations; every property has an
 * empty default.
 */
package app.signup.entities

data class SignUpStandard(
    val isChanged: Boolean = false,
    val registrationId: String = "",
    val countryIsoCode: String = "",
    val steps: List<SignUpStep> = listOf(),
    val translations: SignUpTranslations? = null
)
