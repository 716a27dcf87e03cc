/*
 * Binds a text field row to an input view with live validation. Each bind removes the previous
 * TextWatcher, attaches a new one, then loads the row's text and hint. While typing, onTextChanged
 * shows a mandatory-field or no-digits error looked up in the translations map. afterTextChanged
 * stores a copy of the row with the new text as item.
 */
package com.evdavio.feature.account.ui.presentation.views.recyclerview.holders

import java.util.regex.Pattern as PatternMatcher

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.evdavio.feature.account.ui.presentation.views.recyclerview.rows.TextFieldRow
import com.evdavio.feature.auth.domain.data.models.TextField

import inputbinding.AccountAddressTextBinding

class AccountAddressTextViewHolder(
    view: View,
    private val translationsData: Map<String, String>
) :
    PersonalDetailsViewHolder<TextFieldRow>(view) {
    private val binding: AccountAddressTextBinding = AccountAddressTextBinding.bind(view)
    /**
     * Holds the watcher from the last bind so it can be removed; without this a recycled holder
     * would keep old watchers writing stale rows into item.
     */
    private var textWatcher: TextWatcher? = null

    /**
     * Reads item, which afterTextChanged updates, so the check uses the latest typed text.
     */
    override fun validate(): Boolean = !item.value.mandatory || item.value.text.isNotEmpty()

    /**
     * True when digits are allowed, or when they are blocked and the text has none; for example
     * "Main St" passes but "Main St 5" fails with blockNumericCharacters set.
     */
    private fun validateCharsOnly(value: TextField, text: String) =
        (value.blockNumericCharacters && PatternMatcher.matches("[^\\d]*", text)) || !value.blockNumericCharacters

    private fun validateEmptyLineAfterEditing(value: TextField, text: String): Boolean =
        (value.mandatory && text.isNotEmpty()) || !value.mandatory

    override fun onBindView(row: TextFieldRow) {
        textWatcher?.let { binding.textInput.editText.removeTextChangedListener(it) }
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, start: Int, before: Int, count: Int) {
                val value = row.value
                val text = binding.textInput.text
                // The mandatory error takes precedence over the digit error; with an empty
                // translations map the error is only ever cleared, never set.
                if (!validateEmptyLineAfterEditing(value, text) && translationsData.isNotEmpty()) {
                    binding.textInput.setError(translationsData[ERROR_MANDATORY_ADDRESS_FIELD])
                } else {
                    // Clears any previous error before the digit check may set a new one.
                    binding.textInput.setError(ERROR_EMPTY)
                    if (!validateCharsOnly(value, text) && translationsData.isNotEmpty()) {
                        binding.textInput.setError(translationsData[ERROR_NO_NUMBERS])
                    }
                }
            }

            override fun afterTextChanged(p0: Editable?) {
                val value = row.value
                val text = binding.textInput.text
                val copy = value.copy(
                    text = text
                )
                // Copies from the row captured at bind time, not from item, so only the text
                // differs.
                item = row.copy(value = copy)
            }
        }
        binding.textInput.editText.addTextChangedListener(watcher)
        textWatcher = watcher
        binding.textInput.text = row.value.text
        binding.textInput.setHint(row.value.hint)
    }

    companion object {
        const val ERROR_MANDATORY_ADDRESS_FIELD = "errors.mandatory.address_field"
        const val ERROR_NO_NUMBERS = "errors.no_numbers"
        const val ERROR_EMPTY = ""
    }
}
