/*
 * Events from a password-change form: a text edit for each of its three fields, plus a request to
 * submit the change.
 */
package app.compose.state

sealed interface PasswordEvent {
    data class CurrentPasswordChanged(val newPasswordText: String) : PasswordEvent
    data class NewPasswordChanged(val newPasswordText: String) : PasswordEvent
    data class NewPasswordConfirmChanged(val newPasswordText: String) : PasswordEvent
    data object ChangePassword : PasswordEvent
}
