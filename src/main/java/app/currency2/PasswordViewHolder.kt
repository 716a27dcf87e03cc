/*
 * Binds a password input to a checklist of validation rules shown beneath it. onBindView adds a
 * length cap, a text listener that re-evaluates the checklist on every edit, and a translation
 * subscription that sets the hint and the regex error text. refreshValidationRules calls
 * updateRule once per rule. Rules whose minimum is zero are hidden. The others show a tick or a
 * cross from the row's check, and a rule that turns valid shakes its row. getValue returns the
 * trimmed text, which applyToModel writes into the creation model.
 */
package app.currency2

import android.text.InputFilter
import android.view.KeyEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.livedata.extensions.addOnTextChanged
import app.livedata.extensions.updateVisibility
import app.ui.binding3.IncludedLayoutBinding
import app.ui.binding3.TextInputPairBinding
import account.registration.fields.PasswordField
import com.evdavio.apiclient.data.models.account.RegistrationTranslationsModel
import com.evdavio.core.view.input.CustomTextInputView
import com.evdavio.feature.auth.domain.data.models.AccountCreationModel

open class PasswordViewHolder(itemView: View) : BaseFieldHolder<String, PasswordField>(itemView) {

    private val binding = TextInputPairBinding.bind(itemView)
    /**
     * Loaded once per holder, and the same Animation instance is reused for every rule row.
     */
    private val shakeAnimation: Animation =
        AnimationUtils.loadAnimation(context, R.anim.shake)
    private val validColor = ContextCompat.getColor(context, R.color.positive)
    private val invalidColor = ContextCompat.getColor(context, R.color.negative)

    override fun getFocusView() = editText
    /**
     * Trims leading and trailing characters with code up to space, so " ab1 \n" becomes "ab1".
     */
    override fun getValue() = editText.text.trim { it <= ' ' }.toString()
    override fun bindText() {
        editText.text = row.value
    }

    override fun applyToModel(accountCreationModel: AccountCreationModel) {
        accountCreationModel.password = getValue()
    }

    override fun showError(message: String?) {
        applyError(editText, message)
        // Re-evaluates the checklist after the error is applied so both reflect the same value.
        refreshValidationRules()
    }

    val editText: CustomTextInputView get() = binding.accountCreationAccountTxtPassword
    internal val errorBinding: IncludedLayoutBinding get() = binding.accountCreationPasswordError

    override fun onFocusChanged(view: View?, hasFocus: Boolean) {
        super.onFocusChanged(view, hasFocus)
        // On each focus change, the checklist visibility follows the row's error state and
        // overrides the visibility that refreshValidationRules set.
        setErrorVisible(row.hasValidationError())
    }

    override fun onBindView(passwordRow: PasswordField) {
        super.onBindView(passwordRow)

        val editField = editText.inputLayout.editText
        editField?.setOnEditorActionListener(NextFieldEditorActionListener())

        // A maxSize of 0 or below means no cap. With maxSize 20, typing stops at 20 characters.
        if (row.validationRules.maxSize > 0) {
            editField?.filters =
                arrayOf(InputFilter.LengthFilter(row.validationRules.maxSize))
        }

        binding.accountCreationAccountTxtPassword.inputLayout.editText?.addOnTextChanged { refreshValidationRules() }

        // A prefilled value shows its checklist state at once. An empty value leaves the checklist
        // untouched.
        if (row.value.isNotEmpty()) {
            refreshValidationRules()
            setErrorVisible(row.hasValidationError())
        }

        // Disposes the previous translation subscription so an earlier row's stream no longer
        // writes into this recycled view.
        subscription?.dispose()
        subscription = row.translations?.subscribe(::setMessages)
    }

    private fun setMessages(manager: RegistrationTranslationsModel) {
        // Missing translations fall back to empty strings, which clears the hint and error text
        // instead of keeping old ones.
        binding.accountCreationAccountTxtPassword.setCustomHint(manager.getTranslationForKeyCode(TID.PASSWORD_CREATION_OBSERVE)
                ?: run { "" })
        binding.accountCreationAccountTxtPassword.regexErrorText = manager.getTranslationForKeyCode(TID.PASSWORD_CREATION_ERROR)
                ?: run { "" }
    }

    protected open fun setErrorVisible(visible: Boolean) {
        errorBinding.root.updateVisibility(visible, false)
    }

    fun refreshValidationRules() {
        val root = errorBinding
        // The checklist is hidden while the value is empty and appears once the value has any
        // character.
        root.root.updateVisibility(row.value.isNotEmpty(), false)

        // In each call, "passed" is true when the rule's minimum is non-zero, meaning the rule
        // applies. The lambda reports whether the current value meets it.
        updateRule(
            passed = row.validationRules.minSize != 0,
            text = root.registrationPasswordValidationMinCharactersText,
            image = root.registrationPasswordValidationMinCharactersImage,
            validationMessage = { row.fieldLength.isSuccessful }
        )

        updateRule(
            passed = row.validationRules.minDigits != 0,
            text = root.registrationPasswordValidationHasNumberText,
            image = root.registrationPasswordValidationHasNumberImage,
            validationMessage = row::containsNumbers
        )

        updateRule(
            passed = row.validationRules.minSymbols != 0,
            text = root.registrationPasswordValidationHasSpecialCharText,
            image = root.registrationPasswordValidationHasSpecialCharImage,
            validationMessage = { row.containsSpecialChar.isSuccessful }
        )

        updateRule(
            passed = row.validationRules.minLetters != 0,
            text = root.registrationPasswordValidationMinLettersText,
            image = root.registrationPasswordValidationMinLettersImage,
            validationMessage = row::containsMinLetters
        )

        updateRule(
            passed = row.validationRules.minUpperCased != 0,
            text = root.registrationPasswordValidationHasUppercaseText,
            image = root.registrationPasswordValidationHasUppercaseImage,
            validationMessage = row::containsUpperCaseChars
        )

        updateRule(
            passed = row.validationRules.minLowerCased != 0,
            text = root.registrationPasswordValidationHasLowercaseText,
            image = root.registrationPasswordValidationHasLowercaseImage,
            validationMessage = { row.containsLowercase.isSuccessful }
        )
    }

    private fun updateRule(
        passed: Boolean,
        text: TextView,
        image: ImageView,
        validationMessage: () -> Boolean
    ) {
        image.updateVisibility(passed, false)
        text.updateVisibility(passed, false)
        // Hidden rules return here, so their checks never run.
        if (!passed) return

        if (validationMessage()) {
            // Reads the colour before recolouring to detect a transition. A rule that is already
            // green does not shake again, while a red or default-coloured rule turning green
            // shakes once.
            val becameValid = text.currentTextColor != validColor
            text.setTextColor(validColor)
            image.setImageResource(R.drawable.accounts_green_tick)
            if (becameValid) {
                (text.parent as View).startAnimation(shakeAnimation)
            }
        } else {
            text.setTextColor(invalidColor)
            image.setImageResource(R.drawable.red_cross_png_transparent_background)
        }
    }

    /** Requests focus on the field below when the IME "next" action is used. */
    private class NextFieldEditorActionListener : TextView.OnEditorActionListener {
        /**
         * Returns true only when a view below accepted focus. Otherwise it returns false so the
         * default editor action handling still runs.
         */
        override fun onEditorAction(textView: TextView, actionId: Int, event: KeyEvent?): Boolean {
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                val next = textView.focusSearch(View.FOCUS_DOWN)
                if (next != null && next.requestFocus(View.FOCUS_DOWN)) {
                    return true
                }
            }
            return false
        }
    }
}
