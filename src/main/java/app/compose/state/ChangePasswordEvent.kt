/*
 * User actions on the change-password screen: one submit action and three text edits, each
 * carrying the field's new text.
 */
package app.compose.state

sealed class ChangePasswordEvent {
    object ChangePassword : ChangePasswordEvent()
    data class CurrentPasswordChanged(val text: String) : ChangePasswordEvent()
    data class NewPasswordChanged(val text: String) : ChangePasswordEvent()
    data class NewPasswordConfirmChanged(val text: String) : ChangePasswordEvent()
}
