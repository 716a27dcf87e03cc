/*
 * Converts the auto-withdraw API response models into domain entities: card content with its
 * translations, validation rules and trigger, an upload URL, and an IBAN entity built from three
 * different response types. Missing server values get defaults instead of nulls: empty strings for
 * text, 0 for lower bounds, Int.MAX_VALUE for upper bounds. Server status strings map onto
 * AutoWithdrawStatus, and any unknown one is logged and treated as NOIBAN. The class holds no
 * state, so calls can come in any order; the companion constants are the keys that translate looks
 * up in the translations map.
 */
package com.evdavio.feature.obrevo.domain.data

import autowithdraw.AutoWithdrawCardContent
import autowithdraw.AutoWithdrawIbanEntity
import autowithdraw.AutoWithdrawStatus
import autowithdraw.AutoWithdrawTranslations
import autowithdraw.AutoWithdrawTrigger
import autowithdraw.AutoWithdrawUploadUrl
import autowithdraw.AutoWithdrawValidationRules
import com.evdavio.apiclient.data.models.account.sgp.AddIbanResponse
import com.evdavio.apiclient.data.models.account.sgp.AutoWithdrawAmountResponse
import com.evdavio.apiclient.data.models.account.sgp.AutoWithdrawCardContentModel
import com.evdavio.apiclient.data.models.account.sgp.AutoWithdrawRemoveResponse
import com.evdavio.apiclient.data.models.account.sgp.PostUploadUrlResultModel
import app.core.factory.Logger2 as Logger

class AutoWithdrawCardMapper {

    /**
     * Each null minimum becomes 0 and each null maximum becomes Int.MAX_VALUE, which no Int length
     * or amount can exceed. For example, with ibanMaxLength absent, a 34-character IBAN still
     * satisfies length <= ibanMaxLength. A null trigger IBAN becomes an empty string, and the
     * amount is passed through unchanged.
     */
    fun toEntity(model: AutoWithdrawCardContentModel) = AutoWithdrawCardContent(
        translations = this.translate(model.translations),
        validationRules = AutoWithdrawValidationRules(
            ibanMinLength = model.validationRules.ibanMinLength ?: 0,
            ibanMaxLength = model.validationRules.ibanMaxLength ?: Int.MAX_VALUE,
            bankNameMinLength = model.validationRules.bankNameMinLength ?: 0,
            bankNameMaxLength = model.validationRules.bankNameMaxLength ?: Int.MAX_VALUE,
            nameMinLength = model.validationRules.nameMinLength ?: 0,
            nameMaxLength = model.validationRules.nameMaxLength ?: Int.MAX_VALUE,
            minAmount = model.validationRules.minAmount ?: 0,
            maxAmount = model.validationRules.maxAmount ?: Int.MAX_VALUE
        ),
        trigger = AutoWithdrawTrigger(
            status = this.getStatus(model.trigger.status),
            iban = model.trigger.iban ?: "",
            amount = model.trigger.amount
        )
    )

    /**
     * Copies only the URL across.
     */
    fun toEntity(model: PostUploadUrlResultModel) = AutoWithdrawUploadUrl(
        url = model.url
    )

    /**
     * The add, amount and remove responses are copied field for field into the same
     * AutoWithdrawIbanEntity, so callers get one shape after any of these operations.
     */
    fun toEntity(model: AddIbanResponse) = AutoWithdrawIbanEntity(
        id = model.id,
        iban = model.iban,
        amount = model.amount
    )

    /**
     * Same mapping as the AddIbanResponse overload, for the amount-update response.
     */
    fun toEntity(model: AutoWithdrawAmountResponse) = AutoWithdrawIbanEntity(
        id = model.id,
        iban = model.iban,
        amount = model.amount
    )

    /**
     * Same mapping again, for the removal response.
     */
    fun toEntity(model: AutoWithdrawRemoveResponse) = AutoWithdrawIbanEntity(
        id = model.id,
        iban = model.iban,
        amount = model.amount
    )

    /**
     * Each label is read from the server map under its companion key. A key that is missing gives
     * "" rather than null, so every field of AutoWithdrawTranslations is always set even when the
     * server leaves text out. This is public and is also called by the card-content toEntity.
     */
    fun translate(translations: Map<String, String>) = AutoWithdrawTranslations(
        title = translations[TRANSLATIONS_TITLE] ?: "",
        subTitle = translations[TRANSLATIONS_SUB_TITLE] ?: "",
        ibanPlaceHolder = translations[TRANSLATIONS_IBAN_PLACEHOLDER] ?: "",
        beneficiaryPlaceHolder = translations[TRANSLATIONS_BENEFICIARY_PLACEHOLDER] ?: "",
        bankNamePlaceHolder = translations[TRANSLATIONS_BANK_NAME_PLACEHOLDER] ?: "",
        amountPlaceHolder = translations[TRANSLATIONS_AMOUNT_PLACEHOLDER] ?: "",
        addIbanButtonLabel = translations[TRANSLATIONS_ADD_IBAN_BUTTON_LABEL] ?: "",
        addIbanConfirmButtonLabel = translations[TRANSLATIONS_ADD_IBAN_CONFIRM_BUTTON_LABEL] ?: "",
        saveButtonLabel = translations[TRANSLATIONS_SAVE_BUTTON_LABEL] ?: "",
        cancelButtonLabel = translations[TRANSLATIONS_CANCEL_BUTTON_LABEL] ?: "",
        removeButtonLabel = translations[TRANSLATIONS_REMOVE_BUTTON_LABEL] ?: "",
        statusPending = translations[TRANSLATIONS_STATUS_PENDING] ?: "",
        fillFieldError = translations[TRANSLATIONS_ERROR] ?: "",
        amountValidatorApproved = translations[TRANSLATIONS_AMOUNT_VALIDATOR_APPROVED] ?: "",
        amountValidatorNotApproved = translations[TRANSLATIONS_AMOUNT_VALIDATOR_INCORRECT] ?: "",
        modalContentInfo = translations[TRANSLATIONS_MODAL_CONTENT_INFO] ?: "",
        modalTitleInfo = translations[TRANSLATIONS_MODAL_TITLE_INFO] ?: "",
        modalButtonInfo = translations[TRANSLATIONS_MODAL_BUTTON_INFO] ?: "",
        modalCancelButtonInfo = translations[TRANSLATIONS_MODAL_CANCEL_BUTTON_INFO] ?: "",
        modalButtonConfirm = translations[TRANSLATIONS_MODAL_BUTTON_CONFIRM] ?: "",
        modalContentConfirm = translations[TRANSLATIONS_MODAL_CONTENT_CONFIRM] ?: "",
        modalContentDelete = translations[TRANSLATIONS_MODAL_CONTENT_DELETE] ?: "",
        ibanValidator = translations[TRANSLATIONS_IBAN_VALIDATOR] ?: "",
        nameValidator = translations[TRANSLATIONS_NAME_VALIDATOR] ?: "",
        bankNameValidator = translations[TRANSLATIONS_BANK_NAME_VALIDATOR] ?: "",
        noBankNameValidator = translations[TRANSLATIONS_NO_BANK_NAME_VALIDATOR] ?: "",
        uploadPhotoSucess = translations[TRANSLATIONS_UPDATE_SUCCESS] ?: "",
        uploadPhotoFail = translations[TRANSLATIONS_UPLOAD_FAIL] ?: ""
    )

    /**
     * Matching uses exact, case-sensitive string equality. For example, "active" gives VALIDATED,
     * but "Active" goes to the else branch.
     */
    private fun getStatus(status: String) = when (status) {
        "active" -> AutoWithdrawStatus.VALIDATED
        "noiban" -> AutoWithdrawStatus.NOIBAN
        "validationNoAmount" -> AutoWithdrawStatus.INACTIVE
        "validationAmount" -> AutoWithdrawStatus.VALIDATING
        else -> {
            // The raw value is logged so that unknown server statuses can be seen rather than
            // silently defaulted.
            Logger.log("Wrong AutoWithdrawStatus status $status - set as default")
            // The fallback matches the explicit "noiban" case, so the card behaves as if no IBAN
            // were set.
            AutoWithdrawStatus.NOIBAN
        }
    }

    /**
     * These are the server-side keys read by translate. Changing a value changes which text
     * appears in the matching entity field.
     */
    companion object {
        const val TRANSLATIONS_TITLE = "title"
        const val TRANSLATIONS_SUB_TITLE = "set_auto_withdraw.subtitle"
        const val TRANSLATIONS_IBAN_PLACEHOLDER = "set_auto_withdraw.iban_placeholder"
        const val TRANSLATIONS_BENEFICIARY_PLACEHOLDER = "add_iban.beneficiary_placeholder"
        const val TRANSLATIONS_BANK_NAME_PLACEHOLDER = "add_iban.bank_name_placeholder"
        const val TRANSLATIONS_AMOUNT_PLACEHOLDER = "set_auto_withdraw.amount_placeholder"
        const val TRANSLATIONS_ADD_IBAN_BUTTON_LABEL = "long_description"
        const val TRANSLATIONS_ADD_IBAN_CONFIRM_BUTTON_LABEL = "add_iban.button"
        const val TRANSLATIONS_SAVE_BUTTON_LABEL = "set_auto_withdraw.save_button"
        const val TRANSLATIONS_CANCEL_BUTTON_LABEL = "set_auto_withdraw.cancel_button"
        const val TRANSLATIONS_REMOVE_BUTTON_LABEL = "remove.button"
        const val TRANSLATIONS_STATUS_PENDING = "current_auto_withdraw.pending_status"
        const val TRANSLATIONS_AMOUNT_VALIDATOR_APPROVED =
            "set_auto_withdraw.amount_validation_message_numbers"
        const val TRANSLATIONS_AMOUNT_VALIDATOR_INCORRECT =
            "set_auto_withdraw.amount_validation_message"
        const val TRANSLATIONS_MODAL_CONTENT_INFO = "remove.modal.info.content"
        const val TRANSLATIONS_MODAL_TITLE_INFO = ""
        const val TRANSLATIONS_MODAL_BUTTON_INFO = "remove.modal.info.confirm_button"
        const val TRANSLATIONS_MODAL_CANCEL_BUTTON_INFO = "remove.modal.info.cancel_button"
        const val TRANSLATIONS_MODAL_BUTTON_CONFIRM = "remove.modal.confirm.close_button"
        const val TRANSLATIONS_MODAL_CONTENT_CONFIRM = "remove.modal.confirm.content"
        const val TRANSLATIONS_MODAL_CONTENT_DELETE = "set_auto_withdraw.modal.content"
        const val TRANSLATIONS_IBAN_VALIDATOR = "set_auto_withdraw.iban_validation_message"
        const val TRANSLATIONS_NAME_VALIDATOR = "add_iban.beneficiary_validation_message_length"
        const val TRANSLATIONS_BANK_NAME_VALIDATOR = "add_iban.bank_name_validation_message"
        const val TRANSLATIONS_NO_BANK_NAME_VALIDATOR = "add_iban.empty_bank_name_validation_message"
        const val TRANSLATIONS_UPDATE_SUCCESS = "add_iban.upload.success"
        const val TRANSLATIONS_UPLOAD_FAIL = "IXREREX_UPLOADER.upload.error"
        const val TRANSLATIONS_ERROR = "add_iban.upload.title"
    }
}
