/*
 * Binds an identity-card row to a single text input. On every bind it sets the keyboard action to
 * Done and attaches an `EditorActionListener`. The field icon is hidden on every focus change.
 */
package app.currency2

import account.registration.fields.IdentityCardField
import account.registration.fields.ValidatedField
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import app.livedata.extensions.lazyFindView
import app.livedata.extensions.updateVisibility
import app.recycler.Renderable
import com.evdavio.core.view.input.CustomTextInputView

internal class TextFieldRowHolder(itemView: View) : BaseTextInputHolder(1, itemView) {
    val firstField by lazyFindView<CustomTextInputView>(R.id.first_field)

    private val clearIcon by lazyFindView<ImageView>(R.id.field_icon)

    override fun getTextInput(): CustomTextInputView {
        return firstField
    }

    fun onBindView(renderable: Renderable) {
        bindTextField(renderable as IdentityCardField)
    }

    override fun onBindView(row: ValidatedField<*>) {
        bindTextField(row as IdentityCardField)
    }

    override fun onFocusChangedHook(view: View?, isFocused: Boolean) {
        // The icon is hidden whether the field gains or loses focus.
        clearIcon.updateVisibility(false, keepOriginalVisibility = false)
    }

    fun bindTextField(row: IdentityCardField) {
        super.onBindView(row)
        firstField.inputLayout.editText?.imeOptions = EditorInfo.IME_ACTION_DONE
        // The listener is attached after the Done action is set, and both steps are skipped if
        // there is no edit text.
        firstField.inputLayout.editText?.setOnEditorActionListener(EditorActionListener(this))
    }
}
