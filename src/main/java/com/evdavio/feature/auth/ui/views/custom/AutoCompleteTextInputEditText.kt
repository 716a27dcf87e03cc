package com.evdavio.feature.auth.ui.views.custom

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import com.google.android.material.textfield.MaterialAutoCompleteTextView

/**
 * The address field's edit text: an auto-complete text view that sits in a TextInputLayout
 * (AddressInputView reads it back as the layout's editText and hands it the suggestions adapter).
 * With auto-close enabled the suggestions drop-down closes when the field loses focus.
 */
class AutoCompleteTextInputEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : MaterialAutoCompleteTextView(context, attrs) {

    private var autoCloseEnabled = false

    fun setAutoCloseEnabled(enabled: Boolean) {
        autoCloseEnabled = enabled
    }

    // A suggestion was picked: its list closes; a postcode's addresses open it again when filtered.
    fun onItemChosen() {
        dismissDropDown()
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        if (!focused && autoCloseEnabled) dismissDropDown()
    }
}
