/*
 * Registration row for an address block. bindAccount copies the country and state ids and five
 * named inputs into the account model. validate2 checks each input against its own length and
 * mandatory properties, and checks the postcode against a country minimum. Failures are stored per
 * tag in errors, with messages from server translation keys. validate2 is the working entry point,
 * because performValidation throws.
 */
package com.evdavio.feature.auth.ui.views.recyclerview.rows.registration

import account.registration.fields.ValidatedField
import app.rx.RegistrationSubjects
import com.evdavio.apiclient.data.models.account.RegistrationTranslationsModel
import com.evdavio.feature.auth.R
import com.evdavio.feature.auth.domain.data.models.AccountCreationModel
import com.evdavio.feature.auth.domain.data.models.AddressProperties
import com.evdavio.feature.auth.domain.data.models.StepWizard
import com.evdavio.feature.auth.domain.validation.data.ValidationResultModel
import com.evdavio.feature.flags.FeatureFlag
import validation.Validator

internal class RegistrationBrimeTixRow(
    defaultValue: RegistrationBrimeTixRow.AddressModel,
    val wizardModel: StepWizard,
    val subjects: RegistrationSubjects,
    private val featureFlag: FeatureFlag,
) : ValidatedField<RegistrationBrimeTixRow.AddressModel>(defaultValue) {
    /**
     * Keys are input field tags plus "BrimeTix". The map is rebuilt on every validate2 call.
     */
    val errors = mutableMapOf<String, Error>()
    /**
     * While true, any field error also adds the "BrimeTix" entry to errors; when false, only field
     * errors are recorded.
     */
    var autoBrimeTix = true

    override val renderableId: Int get() = R.layout.row_address_finder

    /**
     * Missing inputs become empty strings, so the account model never receives null for these five
     * address fields.
     */
    override fun bindAccount(accountCreationModel: AccountCreationModel) {
        with(value) {
            accountCreationModel.countryId = countryId
            accountCreationModel.countryISO = countryISO
            accountCreationModel.countyId = countyId
            accountCreationModel.stateId = stateId
            accountCreationModel.address1 = inputFields["address1"]?.input ?: ""
            accountCreationModel.address2 = inputFields["address2"]?.input ?: ""
            accountCreationModel.address3 = inputFields["address3"]?.input ?: ""
            accountCreationModel.address4 = inputFields["address4"]?.input ?: ""
            accountCreationModel.postcode = inputFields["postcode"]?.input ?: ""
        }
    }

    /**
     * Returns false if any entry was written. Callers read errors afterwards to show messages per
     * tag.
     */
    override fun validate2(
        validator: Validator,
        accountModel: AccountCreationModel,
        translations: RegistrationTranslationsModel,
    ): Boolean {
        // Clearing first keeps errors from an earlier run from surviving a field that now passes.
        errors.clear()
        validateField(translations, "address1")
        validateField(translations, "address2")
        validateField(translations, "address3")
        validateField(translations, "address4")

        // Minimum postcode length for the country; 0 means no minimum
        val minNumberOfPostcodeChars = when (accountModel.countryISO) {
            "IE" -> 0
            "AT" -> 4
            "NZ" -> 4
            else -> 5
        }

        // The postcode uses the country minimum instead of properties.minLength, which is never
        // read for it. A missing postcode entry skips all three checks.
        value.inputFields["postcode"]?.apply {
            val maxLength = properties.maxLength
            // Only the first matching branch applies. An empty mandatory postcode in a country
            // with minimum 5 gets the minimum-characters message, and only "IE" reaches the
            // mandatory message.
            when {
                minNumberOfPostcodeChars != 0 && input.length < minNumberOfPostcodeChars -> {
                    // If the translation is absent, the placeholder replace is skipped and the
                    // Error carries a null message.
                    val errorString = translations.getTranslationForKeyCode("javascript.account_form.errors.minimum_characters")
                        ?.replace("%{min_length}", "$minNumberOfPostcodeChars")
                    errors["postcode"] = Error(errorString)
                }

                maxLength != null && input.length > maxLength -> {
                    val errorString = translations.getTranslationForKeyCode("javascript.account_form.errors.maximum_characters")
                        ?.replace("%{max_length}", "$maxLength")
                    errors["postcode"] = Error(errorString)
                }

                properties.mandatory && input.isEmpty() -> {
                    errors["postcode"] = Error(
                        message = translations.getTranslationForKeyCode("javascript.account_form.errors.mandatory.address_field")
                    )
                }
            }
        }



        // In auto mode the BrimeTix error is only added alongside field errors, so it never
        // appears alone.
        if (autoBrimeTix && errors.isNotEmpty()) {
            errors["BrimeTix"] = Error(
                message = translations.getTranslationForKeyCode("javascript.account_form.auto_address_finder")
            )
        }

        // True only when neither a field error nor an BrimeTix error was recorded.
        return errors.isEmpty()
    }

    /**
     * Always throws, so validation must go through validate2.
     */
    override fun performValidation(
        validator: Validator,
        accountModel: AccountCreationModel,
        model: RegistrationTranslationsModel?,
    ): ValidationResultModel {
        throw IllegalStateException("${RegistrationBrimeTixRow::class.java.simpleName} does not implement validateRow(), use method validate() instead of this method")
    }

    /**
     * Tags absent from inputFields add no error. A present field gets at most one error, chosen in
     * the order minimum, maximum, then mandatory.
     */
    private fun validateField(model: RegistrationTranslationsModel, tag: String) {
        value.inputFields[tag]?.apply {
            val minLength = properties.minLength
            val maxLength = properties.maxLength
            when {
                // Example: minLength 3 with input "ab" gives the minimum message with
                // "%{min_length}" replaced by "3".
                minLength != null && input.length < minLength -> {
                    errors[tag] = Error(
                        message = model.getTranslationForKeyCode("javascript.account_form.errors.minimum_characters")
                            ?.replace("%{min_length}", "$minLength")
                    )
                }

                maxLength != null && input.length > maxLength -> {
                    errors[tag] = Error(
                        message = model.getTranslationForKeyCode("javascript.account_form.errors.maximum_characters")
                            ?.replace("%{max_length}", "$maxLength")
                    )
                }

                properties.mandatory && input.isEmpty() -> {
                    errors[tag] = Error(
                        message = model.getTranslationForKeyCode("javascript.account_form.errors.mandatory.address_field")
                    )
                }
            }
        }
    }

    companion object

    /**
     * Holds the selected country and region ids plus the inputs keyed by tag ("address1" to
     * "address4", "postcode").
     */
    data class AddressModel(
        val countryId: String,
        val countryISO: String,
        val countyId: Int,
        val stateId: Int,
        val inputFields: Map<String, Address>,
    ) {
        /**
         * Empty default: blank ids, zero county and state, and no inputs, so bindAccount writes
         * empty address strings.
         */
        constructor() : this("", "", 0, 0, emptyMap())
    }

    data class Address(
        val input: String,
        val properties: AddressProperties,
    ) {
        /**
         * Uses default AddressProperties for an input given without explicit rules.
         */
        constructor(input: String) : this(input, AddressProperties())
    }

    /**
     * A null message means no translated text was found for that error.
     */
    data class Error(val message: String?) {
        constructor() : this(null)
    }
}
