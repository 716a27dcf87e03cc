package signup.ui

import app.signup.model.FormField

/**
 * Reports a checked change keyed by the password field's name, e.g. onChange(item.name, true).
 */
class CheckedChangeAdapter(
    private val onChange:
    (String, Boolean) -> Unit, private val item: FormField.Password
) : ((StateScope) -> Unit) {
    override fun invoke(it: StateScope) {
        onChange(item.name, it.value)
    }
}
