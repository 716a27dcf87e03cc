/*
 * Holds one selectable country's code, dial label and display name.
 */
package app.compose.sections

internal data class CountryCodeSelectorItem(
    val isoCode: String,
    val dealCode: String,
    val displayName: String
)
