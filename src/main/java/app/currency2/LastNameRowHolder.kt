/*
 * Binds a last-name row to the second input of a two-input layout and sets that input's keyboard
 * action to Done on every bind. Both `onBindView` overloads cast to `RegistrationLastNameRow` and
 * do the same work.
 */
package app.currency2

import account.registration.fields.ValidatedField
import android.view.View
import android.view.inputmethod.EditorInfo
import app.recycler.Renderable
import app.ui.binding3.ContactInputPairBinding
import com.evdavio.core.view.input.CustomTextInputView
import com.evdavio.feature.auth.ui.views.recyclerview.rows.registration.RegistrationLastNameRow

internal class LastNameRowHolder(itemView: View) :
    BaseTextInputHolder(1, itemView) {
    val binding = ContactInputPairBinding.bind(itemView)

    override fun getTextInput(): CustomTextInputView {
        return binding.secondInput
    }

    fun onBindView(renderable: Renderable) {
        val input = renderable as RegistrationLastNameRow
        super.onBindView(input)
        input.let {
            // If the layout has no edit text, the safe call skips this; the `let` block does not
            // use its receiver.
            binding.secondInput.inputLayout.editText?.imeOptions = EditorInfo.IME_ACTION_DONE
        }
    }

    override fun onBindView(row: ValidatedField<*>) {
        val input = row as RegistrationLastNameRow
        super.onBindView(input)
        input.let {
            binding.secondInput.inputLayout.editText?.imeOptions = EditorInfo.IME_ACTION_DONE
        }
    }
}
