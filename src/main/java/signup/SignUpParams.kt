/*
 * Optional sign-up settings; each defaults to null, so callers set only some.
 */
package signup

data class SignUpParams(
    val priceFormatId: Int? = null,
    val countryIso: String? = null,
    val stateIso: String? = null,
    val registrationId: String? = null
)
