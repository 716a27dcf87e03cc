/*
 * Describes a sign-up step: optional label and description, a route, and rows.
 */
package app.signup.model

data class SignUpUiStep(
    val label: String?,
    val description: String?,
    val route: String,
    val rows : List<SignUpUiRow>
)
