package app.signup.entities

/**
 * Represents one sign-up step.
 * It is wrapping a list of [SignUpRow]
 */
data class SignUpStep(
    val title: String?,
    val subtitle: String?,
    val rows: List<SignUpRow>
)
