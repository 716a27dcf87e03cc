/*
 * Binds the email row. Its value is the trimmed input text, and applyToModel writes the same text
 * into the account model. Each bind swaps in a fresh TextWatcher. Any edit that differs from the
 * email checker's pendingEmail clears it and posts a sticky EmailChangedEvent on the bus. Errors
 * are hidden while an email is pending. The translated "email in use" message is also treated as
 * no error. A translations stream updates the hint.
 */
package app.currency2

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ProgressBar
import app.rx.LoggingObserver
import app.phone.country.EmailChangedEvent
import app.ui.binding3.ProgressInputPairBinding
import account.registration.fields.EmailField
import address.RegistrationPresenter
import account.registration.fields.BaseValidatedField
import account.registration.fields.ValidatedField
import app.recycler.Renderable
import com.evdavio.apiclient.data.models.account.RegistrationTranslationsModel
import com.evdavio.core.bus.Bus
import com.evdavio.core.view.input.CustomTextInputView
import com.evdavio.core.view.input.CustomTextWithProgressInputView
import com.evdavio.feature.auth.domain.data.models.AccountCreationModel

class EmailViewHolder(itemView: View, private val bus: Bus) : BaseTextInputHolder(0, itemView) {
    // view_email's root is the input itself, so the binding holds just that view.
    private val binding = object { val emailInput = itemView as CustomTextWithProgressInputView }
    /**
     * The progress bar belongs to the input view itself and is exposed through getProgressBar2.
     */
    private val progressBarView = (itemView as CustomTextWithProgressInputView).progressBar
    /**
     * The watcher is kept so that the next bind can remove it before adding a new one.
     */
    private var emailWatcher: TextWatcher? = null

    override fun getFocusView(): View? = binding.emailInput

    override fun getTextInput(): CustomTextInputView = binding.emailInput

    override fun getValue(): String {
        return binding.emailInput.text.toString().trim()
    }

    override fun onBindView(c: ValidatedField<*>) {
        this.onBindView(c as EmailField)
    }

    override fun bindText() {
        binding.emailInput.text = (row as EmailField).value as String
    }

    override fun applyToModel(accountCreationModel: AccountCreationModel) {
        accountCreationModel.setEmail(binding.emailInput.text.toString().trim())
    }

    override fun showError(msg: String?) {
        // No error is shown while an email is pending.
        if (!(row as EmailField).emailChecker?.pendingEmail.isNullOrEmpty()) {
            applyError(binding.emailInput, null)
        } else {
            applyError(binding.emailInput, msg)
        }
    }

    override fun showErrorMessage(msg: String) {
        // When the checker is not a RegistrationPresenter, placeHolder is null and every message
        // is shown.
        val placeHolder = ((row as EmailField).emailChecker as? RegistrationPresenter)
            ?.getTranslation("javascript.account_form.errors.email_in_use", context.getString(R.string.pin_change_current_pin))
        // A message equal to the translated in-use text clears the error instead of showing it.
        if (placeHolder != null && msg == placeHolder) {
            showError(null)
        } else {
            showError(msg)
        }
    }

    override fun getProgressBar2(): ProgressBar? = progressBarView

    fun onBindView(c: Renderable) {
        this.onBindView(c as EmailField)
    }

    fun onBindView(v: BaseValidatedField<*>?) {
        this.onBindView(v as EmailField)
    }

    fun onBindView(row: EmailField) {
        // The old watcher is removed first. Otherwise a recycled holder would post events for each
        // field it had ever bound.
        emailWatcher?.let { binding.emailInput.inputLayout.editText?.removeTextChangedListener(it) }
        super.onBindView(row)

        val view = binding.emailInput.inputLayout.editText
        if (view != null) {
            view.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable) {
                    // Text equal to pendingEmail does nothing. Once pendingEmail is cleared to
                    // null, every later edit differs from it and posts another event.
                    if ((row.emailChecker?.pendingEmail) != s.toString()) {
                        row.emailChecker?.pendingEmail = null
                        bus.postSticky(EmailChangedEvent())
                    }
                }
            }.also { emailWatcher = it })
        }

        subscription?.dispose()
        // The hint is replaced only with a non-blank translation.
        val s = row.translationsSubject.subscribeWith(object : LoggingObserver<Any>() {
            override fun onNext(value: Any) {
                val translationsModel: RegistrationTranslationsModel = value as RegistrationTranslationsModel
                val newHint = translationsModel
                    .getTranslationForKeyCodeOrNull("account_form.email")
                if (newHint != null && !newHint.isBlank()) {
                    binding.emailInput.inputLayout.hint = newHint
                }
            }
        })

        subscription = s
    }
}
