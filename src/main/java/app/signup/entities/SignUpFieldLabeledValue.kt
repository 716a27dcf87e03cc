/*
 * Pairs an option's stored value with the label displayed for it.
 */
package app.signup.entities

data class SignUpFieldLabeledValue(
    val value: String,
    val label: String
)
