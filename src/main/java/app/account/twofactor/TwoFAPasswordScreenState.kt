/*
 * Holds the typed password and an optional error, defaulting to empty input and no error.
 */
package app.account.twofactor

data class TwoFAPasswordScreenState(
    val inputText: String = "",
    val error: String? = null,
)
