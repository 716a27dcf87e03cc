/*
 * Binds a security answer row to the second input of a two-input layout, using the plain bind path
 * (viewType 1) and setting the keyboard action to Done.
 */
package app.currency2

import account.registration.fields.ValidatedField
import android.view.View
import android.view.inputmethod.EditorInfo
import app.ui.binding3.TwoInputsBinding
import com.evdavio.core.view.input.CustomTextInputView
import com.evdavio.feature.auth.ui.views.recyclerview.rows.registration.RegistrationSecurityAnswerRow

class SecurityAnswerHolder(itemView: View) :
    BaseTextInputHolder(1, itemView) {

    private val binding: TwoInputsBinding

    init {
        binding = TwoInputsBinding.bind(itemView)
    }

    override fun getFocusView(): View? {
        return binding.secondInput
    }

    override fun getTextInput(): CustomTextInputView {
        return binding.secondInput
    }

    override fun onBindView(field: ValidatedField<*>) {
        // The cast throws for any row that is not a security answer row.
        val row = field as RegistrationSecurityAnswerRow
        super.onBindView(row)
        // Set after the base bind on every bind; skipped when the layout has no edit text.
        binding.secondInput.inputLayout.editText?.imeOptions = EditorInfo.IME_ACTION_DONE
    }

}
