/*
 * Password field whose limits all come from a PasswordValidationRules object. Each public check
 * tests the current value against a single rule and returns a Boolean or a ValidationResultModel,
 * without using the Validator. performValidation instead sends every limit as additional data,
 * together with a map of rule codes to messages, to the Validator. The class is open, but its
 * layout id is final.
 */
package account.registration.fields

import app.compose.models.PasswordValidationRules
import com.evdavio.apiclient.data.models.account.RegistrationTranslationsModel
import com.evdavio.feature.auth.domain.data.models.AccountCreationModel
import com.evdavio.feature.auth.domain.validation.data.ValidationResultModel
import com.evdavio.feature.auth.domain.validation.model.AdditionalDataModel
import com.evdavio.feature.flags.FeatureFlag
import io.reactivex.subjects.Subject
import validation.Validator
import validation.additional.AdditionalDataKey

open class PasswordField(
    defaultValue: String,
    val featureFlag: FeatureFlag,
    val translations: Subject<RegistrationTranslationsModel>?,
    val validationRules: PasswordValidationRules
) : ValidatedField<String>(defaultValue) {
    final override val renderableId: Int = R.layout.view_password

    override fun bindAccount(model: AccountCreationModel) {
        model.password = value
    }

    // Each rule of validationRules checked on the current value, for the rule ticks under the field.
    val fieldLength: ValidationResultModel
        get() = ValidationResultModel(value.length in validationRules.minSize..validationRules.maxSize)

    /**
     * Counts digits rather than testing for one. With minDigits 2, "abc1" has 1 digit and fails,
     * while "a1b2" has 2 and passes.
     */
    fun containsNumbers(): Boolean = value.count { it.isDigit() } >= validationRules.minDigits

    /** With no allowed symbols given, any character that is no letter or digit counts. */
    val containsSpecialChar: ValidationResultModel
        get() {
            val symbols = validationRules.allowedSymbols
            // With allowed symbols ! and ?, the value "a!b#" counts only the "!", giving 1. With
            // no allowed symbols, both "!" and "#" count, giving 2.
            val count = value.count { if (symbols.isEmpty()) !it.isLetterOrDigit() else it in symbols }
            return ValidationResultModel(count >= validationRules.minSymbols)
        }

    /**
     * Digits are not letters, so "ab12" counts 2.
     */
    fun containsMinLetters(): Boolean = value.count { it.isLetter() } >= validationRules.minLetters

    /**
     * Only cased letters are counted, so digits and symbols never add to this total.
     */
    fun containsUpperCaseChars(): Boolean = value.count { it.isUpperCase() } >= validationRules.minUpperCased

    val containsLowercase: ValidationResultModel
        get() = ValidationResultModel(value.count { it.isLowerCase() } >= validationRules.minLowerCased)

    override fun performValidation(
        validator: Validator,
        accountCreationModel: AccountCreationModel,
        model: RegistrationTranslationsModel?
    ): ValidationResultModel {
        val messages = mutableMapOf<Int, Any>()
        // run lets the map read the rule properties unqualified. allowedSymbols is passed as it
        // is, not as a count.
        val data = validationRules.run {
            mapOf(
                AdditionalDataKey.MINIMUM_CHARACTERS to minSize,
                AdditionalDataKey.MAXIMUM_CHARACTERS to maxSize,
                AdditionalDataKey.MINIMUM_NUMBERS to minDigits,
                AdditionalDataKey.SPECIAL_CHARS to allowedSymbols,
                AdditionalDataKey.MINIMUM_SPECIAL_CHARS to minSymbols,
                AdditionalDataKey.MINIMUM_UPPERCASE_CHARS to minUpperCased,
                AdditionalDataKey.MINIMUM_LOWERCASE_CHARS to minLowerCased
            )
        }

        // Translated text when available, otherwise a resource id. This is why messages holds Any.
        val requiredError = model?.getTranslationForKeyCodeOrNull(
            "javascript.account_form.errors.mandatory.password"
        ) ?: R.string.account_form_errors_mandatory_password

        // Rules without their own message get a blank one
        val minChars = " "
        val minDigits = " "
        val maxChars = " "
        val minUpperChars = " "

        // Codes 1, 39 and 36 get real messages. Every other code here gets a blank one.
        messages[1] = requiredError // Base required rule
        messages[12] = minChars
        messages[13] = minChars

        // The letter-count rule gets a translatable message, unlike the blank entries above.
        messages[39] = model?.getTranslationForKeyCodeOrNull(
            "javascript.account_form.errors.password.min_letter_char"
        ) ?: R.string.account_form_errors_password_min_letter_char

        messages[38] = maxChars
        messages[37] = minDigits

        messages[35] = minUpperChars
        messages[36] = model?.getTranslationForKeyCodeOrNull("javascript.account_form.errors.password.min_special_char")
            ?: R.string.account_form_errors_password_min_special_char

        // The full check runs through the Validator with both the limits and the messages,
        // separately from the getters above.
        return validator.validate(value, AdditionalDataModel(data), messages)
    }
}
