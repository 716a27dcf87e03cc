/*
 * Adapts a State<Boolean> listener into onChange, passing the password field's name and the
 * state's current value.
 */
package signup.ui

import androidx.compose.runtime.State
import app.signup.model.FormField

class CheckedChangeAdapter(
    private val onChange:
    (String, Boolean) -> Unit, private val item: FormField.Password
) : ((State<Boolean>) -> Unit) {
    override fun invoke(it: State<Boolean>) {
        onChange(item.name, it.value)
    }
}
