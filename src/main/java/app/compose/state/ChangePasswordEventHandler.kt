/*
 * Function object that forwards every screen event unchanged to the view model's onEvent.
 */
package app.compose.state

import app.callbacks5.ChangePasswordViewModel

class ChangePasswordEventHandler(
    private val viewModel: ChangePasswordViewModel,
) : (ChangePasswordEvent) -> Unit {
    override fun invoke(event: ChangePasswordEvent) = viewModel.onEvent(event)
}
