/*
 * Binds the place of birth row: it looks up one CustomTextInputView by id, throwing
 * NullPointerException when the layout lacks it, and hands that view to BaseTextInputHolder as the
 * row's text input.
 */
package app.currency2

import android.view.View
import android.widget.LinearLayout
import app.ui.binding3.TextInputRowBinding
import com.evdavio.core.view.input.CustomTextInputView

class PlaceOfBirthViewHolder(item: View) : BaseTextInputHolder(1, item) {
    val binding: TextInputRowBinding

    init {
        val view = item
        val id = 2131430048
        val target = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as CustomTextInputView?
            ?: throw java.lang.NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(id)}"
            )
        binding = TextInputRowBinding(item as LinearLayout, target)
    }

    override fun getTextInput(): CustomTextInputView {
        return binding.inputView
    }
}
