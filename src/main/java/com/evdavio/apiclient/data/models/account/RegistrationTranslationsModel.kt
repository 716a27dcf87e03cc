/*
 * Holds the registration form's translation entries and looks up their text by key code,
 * substituting the password-rule placeholders and falling back to genericErrorMessage when a key
 * is missing or its text is null or empty. The contain* checks and getTranslationForKeyCodeOrNull
 * detect absence only by comparing the looked-up text with genericErrorMessage. A real translation
 * whose text equals that message therefore counts as missing. The companion holds the key codes,
 * the placeholder tokens and the password limits substituted for them.
 */
package com.evdavio.apiclient.data.models.account

/**
 * genericErrorMessage is a var, so changing it after construction changes both the fallback text
 * and what every contain* check treats as missing.
 */
class RegistrationTranslationsModel(val translations: List<RegistrationTranslationItemModel> = mutableListOf(),
                                    var genericErrorMessage: String = "") {

    /**
     * Empty or null text maps to the fallback message; otherwise each placeholder token is
     * replaced everywhere it occurs in the text.
     */
    private fun replaceMagicStringsIfAny(string: String?): String {
        return if (string.isNullOrEmpty()) {
            genericErrorMessage
        } else {
            // Example: "Between <minSize> and <maxSize> characters" becomes "Between 8 and 32
            // characters", and "<special chars>" becomes the full SPECIAL_CHARACTERS list.
            string.replace(MAGIC_STRING_SPECIAL_CHARACTERS, SPECIAL_CHARACTERS)
                    .replace(MAGIC_STRING_MINIMUM_SIZE, MIN_PASSWORD_SIZE.toString())
                    .replace(MAGIC_STRING_MAXIMUM_SIZE, MAX_PASSWORD_SIZE.toString())
        }
    }

    /**
     * True only when the key is present with non-empty text that differs from genericErrorMessage
     * after placeholder substitution.
     */
    fun containDateOfBirthWarningTranslations(): Boolean {
        return getTranslationForKeyCode(TRANSLATIONS_DATE_OF_BIRTH_WARNING) != genericErrorMessage
    }

    fun containNameWarningTranslations(): Boolean {
        return getTranslationForKeyCode(TRANSLATIONS_NAME_WARNING) != genericErrorMessage
    }

    fun containTermsAndConditionTranslations(): Boolean {
        // Shared predicate for both key sets below: a key counts as available when its lookup does
        // not fall back to genericErrorMessage.
        val isTranslationAvailable: (String) -> Boolean = { getTranslationForKeyCode(it) != genericErrorMessage }
        // every title/error key is required, plus at least one of the terms text variants
        return setOf(
                TRANSLATIONS_PRIVACY_POLICY_TITLE,
                TRANSLATIONS_PRIVACY_POLICY_TEXT,
                TRANSLATIONS_TERMS_AND_CONDITIONS_TITLE,
                TRANSLATIONS_TERMS_PRIVACY_POLICY_ERROR_MESSAGE
        ).all(isTranslationAvailable) &&
                setOf(
                        TRANSLATIONS_TERMS_AND_CONDITIONS_TEXT_CORE,
                        TRANSLATIONS_TERMS_AND_CONDITIONS_TEXT_ASIA,
                        TRANSLATIONS_TERMS_AND_CONDITIONS_TEXT
                ).any(isTranslationAvailable)
    }

    /**
     * Uses the first entry whose keycode matches, so a duplicate key code is shadowed by the
     * earlier entry; a missing key yields the fallback message rather than null.
     */
    fun getTranslationForKeyCode(keyCode: String): String? {
        return replaceMagicStringsIfAny(translations.find { it.keycode == keyCode }?.text)
    }

    /**
     * Turns the fallback into null so callers can tell a missing translation from real text, e.g.
     * with the elvis operator.
     */
    fun getTranslationForKeyCodeOrNull(keyCode: String): String? {
        return getTranslationForKeyCode(keyCode).takeIf {
            it != genericErrorMessage
        }
    }

    companion object {
        /**
         * Password length limits written into translated text in place of "<minSize>" and
         * "<maxSize>".
         */
        const val MIN_PASSWORD_SIZE = 8
        const val MAX_PASSWORD_SIZE = 32

        /**
         * Substituted for MAGIC_STRING_SPECIAL_CHARACTERS so the message lists the exact
         * characters accepted.
         */
        const val SPECIAL_CHARACTERS = "!\"#$%&'()*+,-./:;<=>?@[\\]^_`{|}~àèìòùÀÈÌÒÙáéíóúýÁÉÍÓÚÝâêîôûÂÊÎÔÛäëïöüÿÄËÏÖÜŸåÅæÆœŒçÇðÐøØ¿¡ß"
        /**
         * Tokens searched for literally, angle brackets included, by replaceMagicStringsIfAny.
         */
        const val MAGIC_STRING_SPECIAL_CHARACTERS = "<special chars>"
        const val MAGIC_STRING_MINIMUM_SIZE = "<minSize>"
        const val MAGIC_STRING_MAXIMUM_SIZE = "<maxSize>"

        /**
         * Key codes are matched exactly against each entry's keycode in getTranslationForKeyCode.
         */
        const val TRANSLATIONS_PASSWORD_ERROR_MANDATORY = "javascript.account_form.errors.mandatory.password"
        const val TRANSLATIONS_GENDER_ERROR_NAME_MANDATORY = "javascript.account_form.errors.mandatory.gender"
        const val TRANSLATIONS_PASSWORD_ERROR_FIRST_NAME_MANDATORY = "javascript.account_form.errors.mandatory.first_name"
        const val TRANSLATIONS_PASSWORD_ERROR_LAST_NAME_MANDATORY = "javascript.account_form.errors.mandatory.last_name"
        const val TRANSLATIONS_PASSWORD_ERROR_DOB_MANDATORY = "javascript.account_form.errors.mandatory.dob"
        const val TRANSLATIONS_PASSWORD_ERROR_AGE_LIMITATION = "javascript.account_form.errors.age_limitation"

        const val TRANSLATIONS_NATIONALITY_HEADER = "javascript.account_form.errors.choose_from_dropdown.nationality"

        const val TRANSLATIONS_MINIMUM_CHARACTERS_ERROR = "javascript.account_form.errors.minimum_characters"
        /**
         * The "%{...}" placeholders are not touched by replaceMagicStringsIfAny, so text returned
         * by the lookups still contains them.
         */
        const val TRANSLATIONS_MINIMUM_CHARACTERS_PLACE_HOLDER = "%{min_length}"
        const val TRANSLATIONS_MAXIMUM_CHARACTERS_ERROR = "javascript.account_form.errors.maximum_characters"
        const val TRANSLATIONS_MAXIMUM_CHARACTERS_PLACE_HOLDER = "%{max_length}"
        const val TRANSLATIONS_EMAIL_ERROR_MANDATORY = "javascript.account_form.errors.mandatory.email"
        const val TRANSLATIONS_EMAIL_ERROR_NOT_EMPTY = "javascript.account_form.errors.enter_valid_email"
        const val TRANSLATIONS_EMAIL_IN_USE_MESSAGE = "javascript.account_form.errors.email_in_use"
        const val TRANSLATIONS_RECOVER_ACCOUNT_BUTTON = "recover_account"
        const val TRANSLATIONS_EMAIL_IN_USE_BUTTON = "javascript.login"

        const val TRANSLATIONS_EMAIL_IN_USE_INFO = "is_your_account"
        const val TRANSLATIONS_NAME_ERROR_NO_LATIN_CHARS = "javascript.account_form.errors.no_latin_chars"
        const val TRANSLATIONS_PASSWORD_ERROR_MIN_UPPERCASE_CHARACTERS = "javascript.account_form.errors.password.min_uppercase_char"
        const val TRANSLATIONS_PASSWORD_ERROR_MIN_LOWERCASE_CHARACTERS = "javascript.account_form.errors.password.min_lowercase_char"
        const val TRANSLATIONS_PASSWORD_ERROR_MIN_LETTERS = "javascript.account_form.errors.password.min_letter_char"
        const val TRANSLATIONS_PASSWORD_ERROR_MIN_SPECIAL_CHARACTERS = "javascript.account_form.errors.password.min_special_char"
        const val TRANSLATIONS_PASSWORD_ERROR_MIN_NUMBER_CHARACTERS = "javascript.account_form.errors.password.min_number_char"
        const val TRANSLATIONS_PASSWORD_ERROR_NO_SPECIAL_CHARS_AND_NUMBERS = "javascript.account_form.errors.no_special_chars_and_nums"


        const val TRANSLATIONS_REGION_PRODUCT_WARNING = "javascript.account_form.region_products_warning"
        const val TRANSLATIONS_DATE_OF_BIRTH_WARNING = "account_form.warnings.date_of_birth_warning"
        const val TRANSLATIONS_NAME_WARNING = "account_form.errors.name_warning"
        const val TRANSLATIONS_NATIONALITY_ERROR = "javascript.account_form.errors.mandatory.nationality"
        const val TRANSLATIONS_PASSWORD = "account_form.password"
        const val TRANSLATIONS_EMAIL = "account_form.email"
        const val TRANSLATIONS_DATE_OF_BIRTH = "account_form.date_of_birth"
        const val TRANSLATIONS_NATIONALITY = "javascript.account_form.nationality"
        const val TRANSLATIONS_MOBILE_NUMBER_HINT = "javascript.account_form.mobile_number"
        const val TRANSLATIONS_MAIDEN_NAME_HINT = "account_form.maiden_name"

        /**
         * These four keys must all be available for containTermsAndConditionTranslations to return
         * true.
         */
        const val TRANSLATIONS_PRIVACY_POLICY_TITLE = "javascript.registration_path.privacy_policy.title"
        const val TRANSLATIONS_PRIVACY_POLICY_TEXT = "javascript.registration_path.privacy_policy.desc"
        const val TRANSLATIONS_TERMS_AND_CONDITIONS_TITLE = "javascript.registration_path.terms_conditions.title"
        const val TRANSLATIONS_TERMS_PRIVACY_POLICY_ERROR_MESSAGE = "javascript.registration_path.terms_conditions.error"
        /**
         * Together with the ASIA and CORE variants, at least one of these three terms texts must
         * be available.
         */
        const val TRANSLATIONS_TERMS_AND_CONDITIONS_TEXT = "javascript.registration_path.terms_conditions.desc"
        const val TRANSLATIONS_TERMS_AND_CONDITIONS_TEXT_ASIA = "javascript.registration_path.terms_conditions.text"
        const val TRANSLATIONS_TERMS_AND_CONDITIONS_DOCUMENTS_WE_MAY_REQUIRE = "javascript.registration_path.documents_we_may_require.title"

        const val TRANSLATIONS_TERMS_AND_CONDITIONS_TEXT_CORE = "javascript.registration_path.terms_privacy_policy.desc_core"

        const val TRANSLATIONS_MARKETING_TITLE_GERMAN = "javascript.account_form.offers_question_germany"
        const val TRANSLATIONS_MARKETING_TITLE = "javascript.registration_path.marketing.title"
        const val TRANSLATIONS_MARKETING_EMAIL = "javascript.registration_path.marketing.email"
        const val TRANSLATIONS_MARKETING_PHONE = "javascript.registration_path.marketing.phone"
        const val TRANSLATIONS_MARKETING_SMS = "javascript.registration_path.marketing.sms"
        const val TRANSLATIONS_MARKETING_SOCIAL_MEDIA = "javascript.registration_path.marketing.social_media"
        const val TRANSLATIONS_MARKETING_INBOX = "javascript.registration_path.marketing.inbox"
        const val TRANSLATIONS_MARKETING_FOOTER = "javascript.registration_path.marketing.footer"


        const val TRANSLATIONS_AUTO_ADDRESS_FINDER = "javascript.account_form.auto_address_finder"

        const val TRANSLATIONS_MARKETING_CHECKBOX_DESC = "javascript.account_form.marketing_germany"

        const val TRANSLATIONS_MANDATORY_ADDRESS_FIELD_ERROR = "javascript.account_form.errors.mandatory.address_field"
    }

    /**
     * Labels the output "TranslationsModel" and prints every entry followed by the fallback
     * message.
     */
    override fun toString(): String {
        return "TranslationsModel{" +
                "translations=" + translations +
                "  genericErrorMessage: $genericErrorMessage" +
                '}'
    }
}
