package callbacks

import app.compose.state.ChangePasswordEvent

/** A click that sends the change-password form's event of the given kind (1: submit). */
class EventInvoker(
    private val onEvent: (ChangePasswordEvent) -> Unit,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> onEvent(ChangePasswordEvent.ChangePassword)
        }
    }
}
