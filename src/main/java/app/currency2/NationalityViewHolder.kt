/*
 * Binds a nationality autocomplete field to the row's translation and nationality streams. On
 * attach it subscribes to both: translations set the hint and completion hint, and each
 * nationality list replaces the cached list, rebuilds the dropdown adapter and re-binds the text.
 * The stored id and the typed text are both resolved through the cached list, so nothing matches
 * until a list has arrived. Detaching clears the adapter.
 */
package app.currency2

import android.view.View
import app.account.signup.RegistrationNationalityModel
import app.adapters2.SearchableItemAdapter
import app.ui.binding3.AutoCompleteFieldBinding
import account.registration.fields.NationalityField
import io.reactivex.disposables.CompositeDisposable

class NationalityViewHolder(
    itemView: View
) : BaseFieldHolder<RegistrationNationalityModel?, NationalityField>(itemView) {

    private val binding = AutoCompleteFieldBinding.bind(itemView)
    /**
     * Empty until row.nationalities emits, so bindText and getValue find nothing before then.
     */
    private var nationalities = emptyList<RegistrationNationalityModel>()

    override fun getFocusView() = editText

    override fun showError(message: String?) {
        binding.inputLayout.error = message
    }

    override fun bindText() {
        // Maps the stored id to its description. An unknown id gives null, which clears the field.
        val nationality = nationalities.firstOrNull { n -> n.id == row.nationalityId }
        editText.setText(nationality?.description)
    }

    override fun getValue(): RegistrationNationalityModel? {
        // Exact, case-sensitive match on the description, so free text not picked from the list
        // yields null.
        return nationalities.firstOrNull { it.description == editText.text.toString() }
    }

    val editText get() = binding.autoCompleteInput

    override fun onViewAttachedToWindow() {
        super.onViewAttachedToWindow()
        val editField = editText
        editField.setAutoCloseEnabled(true)
        editField.onFocusChangeListener = DropDownFocusListener(this)
        // Both streams share one CompositeDisposable, so a single dispose stops both.
        subscription = CompositeDisposable(
            row.translations.subscribe { manager ->
                manager.getTranslationForKeyCode("javascript.account_form.nationality")?.let { binding.inputLayout.hint = it }
                manager.getTranslationForKeyCode("javascript.account_form.errors.choose_from_dropdown.nationality")?.let { hint ->
                    editField.completionHint = hint
                }
            },
            row.nationalities
                // The field stays disabled until the nationality list has arrived
                .doOnSubscribe { editField.isEnabled = false }
                .doOnNext { editField.isEnabled = true }
                .subscribe {
                    nationalities = it
                    editField.setAdapter(SearchableItemAdapter(context, it))
                    // Re-binding here shows an id that was set before its description was
                    // available.
                    bindText()
                }
        )
    }

    override fun onViewDetachedFromWindow() {
        // The adapter is rebuilt on the next attach from a fresh emission.
        editText.setAdapter(null)
        super.onViewDetachedFromWindow()
    }
}
