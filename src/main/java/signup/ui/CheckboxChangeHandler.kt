package signup.ui

import C0.o0_2

class CheckboxChangeHandler(
    val onChange: (SignUpAction.FocusChanged) -> Unit,
    val enabledState: o0_2<Boolean>,
) : (String, Boolean) -> Unit {
    override fun invoke(name: String, value: Boolean) {
        // Changes are dropped while enabledState is false.
        if (enabledState.value) onChange(SignUpAction.FocusChanged(name, value))
    }
}
