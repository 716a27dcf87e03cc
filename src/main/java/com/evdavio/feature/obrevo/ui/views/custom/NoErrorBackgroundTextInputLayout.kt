package com.evdavio.feature.obrevo.ui.views.custom

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputLayout

/**
 * A TextInputLayout that shows its error text but leaves the edit text's background untinted
 * (the timeout and limits forms set errors on it through the binding).
 */
class NoErrorBackgroundTextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : TextInputLayout(context, attrs) {

    override fun setError(errorText: CharSequence?) {
        super.setError(errorText)
        clearEditTextTint()
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        clearEditTextTint()
    }

    private fun clearEditTextTint() {
        editText?.background?.clearColorFilter()
    }
}
