package app.compose.lambdas

import app.compose.state.PasswordEvent

class TextEventAdapter(
    val mode: Int,
    val callback: Function1<PasswordEvent, Unit>
) : Function1<String, Unit> {
    override fun invoke(text: String) {
        // mode picks the field the text belongs to. Any mode other than 0–2 drops the text
        // silently.
        when (mode) {
            0 -> callback.invoke(PasswordEvent.CurrentPasswordChanged(text))
            1 -> callback.invoke(PasswordEvent.NewPasswordChanged(text))
            2 -> callback.invoke(PasswordEvent.NewPasswordConfirmChanged(text))
        }
    }
}
