/*
 * Turns a text field's string callback into a change password event. Modes 0, 1 and 2 wrap the
 * text as current, new and confirm password changes, and any other mode silently drops the text.
 */
package app.compose.lambdas

import app.compose.state.ChangePasswordEvent

class TextEventAdapter(
    val mode: Int,
    val callback: Function1<ChangePasswordEvent, Unit>
) : Function1<String, Unit> {
    override fun invoke(text: String) {
        when (mode) {
            0 -> callback.invoke(ChangePasswordEvent.CurrentPasswordChanged(text))
            1 -> callback.invoke(ChangePasswordEvent.NewPasswordChanged(text))
            2 -> callback.invoke(ChangePasswordEvent.NewPasswordConfirmChanged(text))
        }
    }
}
