/*
 * Binds the date-of-birth row. The picked date is shown in secondInput through SlashDateFormat and
 * kept in selectedDate, which becomes the row's value. Tapping the input marks it focused and
 * passes the click to ClickDispatcher22. A date delivered to onDateSelected updates the text and
 * the value, then reports focus lost. A translations stream replaces the input's hint.
 */
package app.currency2

import android.view.View
import app.rx.LoggingObserver
import app.ui.binding3.PrimaryInputPairBinding
import app.format.SlashDateFormat
import account.registration.fields.BirthDateField
import account.registration.fields.ValidatedField
import app.auth.web.DatePickerFragment
import app.listeners2.ClickDispatcher22
import app.recycler.Renderable
import com.evdavio.apiclient.data.models.account.RegistrationTranslationsModel
import com.evdavio.core.view.input.CustomTextInputView
import java.util.Date

class DateOfBirthViewHolder(itemView: View) :
    BaseFieldHolder<Any, ValidatedField<*>>(itemView),
    DatePickerFragment.DateSelectedListener {

    val binding = PrimaryInputPairBinding.bind(itemView as CustomTextInputView)
    var selectedDate: Date? = null

    /**
     * A null date is ignored, so the earlier choice stays. selectedDate is set before focus is
     * reported lost.
     */
    override fun onDateSelected(date: Date?) {
        if (date != null) {
            binding.secondInput.text = SlashDateFormat.instance.format(date)
            selectedDate = date
            onFocusChanged(binding.secondInput, false)
        }
    }

    override fun getFocusView(): View? = binding.secondInput

    override fun getValue(): Any {
        // The value is milliseconds since the epoch, or -1L when no date was picked or restored.
        return selectedDate?.time ?: -1L
    }

    override fun onBindView(c: ValidatedField<*>) {
        this.onBindView(c as BirthDateField)
    }

    override fun bindText() {
        // -1 marks a row without a date.
        if ((row as BirthDateField).value?.compareTo(-1) != 0) {
            val date = Date((row as BirthDateField).value as Long)
            binding.secondInput.text = SlashDateFormat.instance.format(date)
            selectedDate = date
        }
    }

    override fun showError(msg: String?) {
        applyError(binding.secondInput, msg)
    }

    fun onBindView(dateOfBirthRow: BirthDateField) {
        super.onBindView(dateOfBirthRow)

        binding.secondInput.setOnClickListener {
            onFocusChanged(binding.secondInput, true)
            // Opens the date picker on the current date; the picked date comes back to onDateSelected.
            ClickDispatcher22(this, 1).onClick(it)
        }

        subscription?.dispose()
        // The old subscription is disposed first so that a recycled holder does not keep the
        // previous field's stream. A blank or missing translation keeps the current hint.
        val s = dateOfBirthRow.translations
            .subscribeWith(object : LoggingObserver<Any>() {
                override fun onNext(value: Any) {
                    val translationsModel: RegistrationTranslationsModel =
                        value as RegistrationTranslationsModel
                    val newHint = translationsModel
                        .getTranslationForKeyCodeOrNull("account_form.date_of_birth")
                    if (newHint != null && !newHint.isBlank()) {
                        binding.secondInput.inputLayout.hint = newHint
                    }
                }
            })

        subscription = s
    }

    fun onBindView(c: Renderable) {
        this.onBindView(c as BirthDateField)
    }
}
