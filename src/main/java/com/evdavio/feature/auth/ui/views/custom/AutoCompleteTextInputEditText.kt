package com.evdavio.feature.auth.ui.views.custom

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.MaterialAutoCompleteTextView

/**
 * The address field's edit text: an auto-complete text view that sits in a TextInputLayout
 * (AddressInputView reads it back as the layout's editText and hands it the suggestions adapter).
 */
class AutoCompleteTextInputEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : MaterialAutoCompleteTextView(context, attrs)
