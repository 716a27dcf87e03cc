/*
 * Groups timeout options with their hint, button, success and explanation texts, features and
 * confirmation.
 */
package app.content.model

data class TimeoutContent(
    val options: ArrayList<Option>,
    val passwordHint: String,
    val buttonTextDefault: String,
    val successfulTimeoutText: String,
    val features: Features,
    val howDoesItWork: String,
    val confirmation: Confirmation,
)
