/*
 * Shows a caption with the name warning text taken from the registration translations. It uses
 * `TranslatedRowHolder`'s subscription and replaces the label only when the feature flag is off
 * and the translations say they contain the warning.
 */
package app.currency2

import account.registration.fields.OptionalField
import android.view.View
import app.ui.binding3.CaptionBinding
import com.evdavio.apiclient.data.models.account.RegistrationTranslationsModel
import com.evdavio.feature.flags.FeatureFlag

internal class NameWarningRowHolder(itemView: View, private val featureFlag: FeatureFlag) :
    TranslatedRowHolder<OptionalField>(itemView) {
    private val binding = CaptionBinding.bind(itemView)

    override fun applyTranslations(translations: RegistrationTranslationsModel) {
        if (!featureFlag.isEnabled("AD_5424_SPECIFIC_BINGO_STYLING") && translations.containNameWarningTranslations()) {
            translations
                .getTranslationForKeyCodeOrNull("account_form.errors.name_warning")
                ?.takeUnless(CharSequence::isBlank)
                ?.run {
                    // The translation holds "\n" as literal text; turn it into real line breaks.
                    replace("\\n", "\n")
                }?.also {
                    binding.labelText.text = it
                }
        }
    }
}
