/*
 * A text input row for the first name. It gives the base holder the secondary binding's second
 * input and passes index 1.
 */
package app.currency2

import android.view.View
import app.ui.binding3.SecondaryInputPairBinding
import com.evdavio.core.view.input.CustomTextInputView

class FirstNameViewHolder(itemView: View) : BaseTextInputHolder(1, itemView) {
    private val binding = SecondaryInputPairBinding.bind(itemView as CustomTextInputView)

    override fun getTextInput(): CustomTextInputView {
        return binding.secondInput
    }
}
