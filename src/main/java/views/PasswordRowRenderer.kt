/*
 * Binds a password field to a row view holder: onBindView sets the hint and visibility from the
 * item, routes the show-password toggle back into the item's flagged value, and swaps in a fresh
 * TextWatcher that submits on every keystroke. Focus changes move the caret to the end and show or
 * hide the keyboard, while detaching clears the show-password listener.
 */
package views

import account.registration.fields.PasswordField
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.callbacks6.BooleanListener
import app.currency2.PasswordViewHolder
import app.registration.validation.AcceptTermsItem
import app.registration.validation.BaseValidationItem
import app.registration.validation.PasswordValidationItem
import com.google.android.material.textfield.TextInputEditText
import app.ui.binding3.TextInputPairBinding
import com.evdavio.core.view.input.CustomTextInputView

class PasswordRowRenderer(view: View) : PasswordViewHolder(view) {
    /** The row's password input, the same view the base holder edits. */
    private val passwordRow: CustomTextInputView
        get() = TextInputPairBinding.bind(itemView).accountCreationAccountTxtPassword

    /** The watcher currently attached to the row's input, if any. */
    private var textWatcher: TextWatcher? = null

    override fun onFocusChanged(view: View?, hasFocus: Boolean) {
        onFocusChangedHook(view, hasFocus)
    }

    override fun onFocusChangedHook(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            // Only acts when the layout has an edit text; otherwise gaining focus does nothing.
            passwordRow.inputLayout.editText?.let { editText ->
                editText.setSelection(editText.length())

                if (view is TextInputEditText) {
                    view.isCursorVisible = true
                }

                view?.requestFocus()

                // The keyboard is requested only while the edit text is attached to a window; if
                // context is null, nothing is shown.
                if (editText.isAttachedToWindow) {
                    val inputManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                    inputManager?.showSoftInput(view, InputMethodManager.SHOW_FORCED)
                }
            }
        } else {
            if (view is TextInputEditText) {
                view.isCursorVisible = false
            }
            view?.clearFocus()
        }

    }

    override fun onViewDetachedFromWindow() {
        attached = false
        // Drops the show-password listener so a detached row no longer writes into its last bound
        // item.
        passwordRow.setOnShowPasswordListener(null)
        super.onViewDetachedFromWindow()
    }

    override fun onBindView(passwordRow: PasswordField) {
        super.onBindView(passwordRow)
        val item = passwordRow as BaseValidationItem
        this.passwordRow.setHint(item.label)
        this.passwordRow.togglePasswordVisibility(item.flagged)
        this.passwordRow.setOnShowPasswordListener(ShowPasswordListener(passwordRow))

        // Removes the previous watcher first; rebinding a recycled row would otherwise stack
        // watchers and submit once per past bind.
        textWatcher?.let { this.passwordRow.editText.removeTextChangedListener(it) }
        textWatcher = object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                submitValue()
            }

            override fun afterTextChanged(p0: Editable?) {}
        }.also { this.passwordRow.editText.addTextChangedListener(it) }
    }

    /**
     * Password and accept-terms items never show the error here; other rows pass visible through.
     */
    override fun setErrorVisible(visible: Boolean) {
        when (row) {
            is PasswordValidationItem -> super.setErrorVisible(false)
            is AcceptTermsItem -> super.setErrorVisible(false)
            else -> super.setErrorVisible(visible)
        }
    }

    /**
     * Writes the toggle state into the item's flagged field, which onBindView reads to restore
     * visibility on rebind.
     */
    class ShowPasswordListener(private val passwordRow: PasswordField) : BooleanListener {
        override fun onStateChanged(isChecked: Boolean) {
            (passwordRow as BaseValidationItem).flagged = isChecked
        }
    }
}
