/*
 * Shows the date-of-birth warning. When the translations include it and the message is not blank,
 * labelText shows it with escaped newlines turned into real line breaks. Otherwise the label keeps
 * its current text.
 */
package app.currency2

import android.view.View
import android.widget.LinearLayout
import app.ui.binding3.LabeledTextBinding
import com.evdavio.apiclient.data.models.account.RegistrationTranslationsModel
import account.registration.fields.TermsField

class WarningViewHolder(itemView: View) : TranslatedRowHolder<TermsField>(itemView) {

    private val binding: LabeledTextBinding = LabeledTextBinding.bind(itemView as LinearLayout)

    override fun applyTranslations(translations: RegistrationTranslationsModel) {
        if (translations.containDateOfBirthWarningTranslations()) {
            val newMessage = translations
                .getTranslationForKeyCodeOrNull("account_form.warnings.date_of_birth_warning")
            if (!newMessage.isNullOrBlank()) {
                // Translations carry escaped line breaks.
                binding.labelText.text = newMessage.replace("\\n", "\n")
            }
        }
    }
}
