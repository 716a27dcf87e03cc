/*
 * Holds the five promotion opt-in flags as one value, copies them into the account model and never
 * fails validation.
 */
package account.registration.fields

import com.evdavio.apiclient.data.models.account.RegistrationTranslationsModel
import com.evdavio.feature.auth.domain.data.models.AccountCreationModel
import com.evdavio.feature.auth.domain.validation.data.ValidationResultModel
import validation.Validator

class PromotionsField(
    defaultValue: PromotionPreferences
) : ValidatedField<PromotionsField.PromotionPreferences>(defaultValue) {

    override val renderableId: Int get() = R.layout.itemview_promotions

    /**
     * Each flag maps to its own model property; adding a channel needs a new field here and in
     * PromotionPreferences.
     */
    override fun bindAccount(model: AccountCreationModel) {
        model.isSendPromosEmail = value.promosEmail
        model.isSendPromosSms = value.promosSms
        model.isSendPromosPhone = value.promosPhone
        model.isSendPromosSocialMedia = value.promosSocialMedia
        model.isSendPromosMail = value.promosMail
    }

    /**
     * Returns a fresh successful result on every call, so this field never reports an error.
     */
    override fun performValidation(
        validator: Validator,
        accountCreationModel: AccountCreationModel,
        definitionsModel: RegistrationTranslationsModel?
    ): ValidationResultModel = ValidationResultModel(true)

    /**
     * Its properties are read-only, so a change of choices means building a new instance.
     */
    class PromotionPreferences(
        val promosEmail: Boolean,
        val promosSms: Boolean,
        val promosPhone: Boolean,
        val promosSocialMedia: Boolean,
        val promosMail: Boolean
    )
}
