/*
 * A currency option; data-class equality picks out the selected row.
 */
package signup.ui

data class SignUpCurrencyDropdownItem(
    val isoCode: String,
    val displayName: String
)
