/*
 * Forwards a name and flag to onChange as a FocusChanged action, but only while enabledState
 * currently holds true; otherwise the call is dropped.
 */
package signup.ui

import androidx.compose.runtime.MutableState

class CheckboxChangeHandler(
    val onChange: (SignUpAction.FocusChanged) -> Unit,
    val enabledState: MutableState<Boolean>,
) : (String, Boolean) -> Unit {
    override fun invoke(name: String, value: Boolean) {
        if (enabledState.value) onChange(SignUpAction.FocusChanged(name, value))
    }
}
