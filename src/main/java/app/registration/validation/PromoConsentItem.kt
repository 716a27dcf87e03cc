/*
 * A single Boolean consent field, rendered with the promo-consent layout, that drives every
 * promotional channel at once. Binding copies its value to the email, mail, social media, SMS and
 * phone flags. Validation always passes.
 */
package app.registration.validation

import account.registration.fields.ValidatedField
import com.evdavio.apiclient.data.models.account.RegistrationTranslationsModel
import com.evdavio.feature.auth.domain.data.models.AccountCreationModel
import com.evdavio.feature.auth.domain.validation.data.ValidationResultModel
import validation.Validator

class PromoConsentItem protected constructor() : ValidatedField<Boolean>(null) {
    override val renderableId: Int
        get() = R.layout.layout_promo_consent_compound

    /**
     * With a null model, nothing is written; otherwise all five channel flags receive the same
     * value.
     */
    override fun bindAccount(model: AccountCreationModel?) {
        model?.isSendPromosEmail = value
        model?.isSendPromosMail = value
        model?.isSendPromosSocialMedia = value
        model?.isSendPromosSms = value
        model?.isSendPromosPhone = value
    }

    override fun performValidation(
        validator: Validator?,
        model: AccountCreationModel?,
        model2: RegistrationTranslationsModel?
    ): ValidationResultModel {
        // Consent is optional, so the result is always valid whatever the value.
        return ValidationResultModel(true)
    }
}
