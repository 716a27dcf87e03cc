/*
 * One link in the checkbox group: its placeholder, title and slug.
 */
package signup.ui

data class SignUpCheckboxGroupLink(
    val placeholder: String,
    val title: String,
    val slug: String
)
