package com.evdavio.signup.data.mappers

import com.evdavio.apiclient.data.models.account.RegistrationTranslationsModel
import com.evdavio.signup.data.api.models.response.SignUpCommonDataResponseModel
import app.signup.entities.SignUpCountryEntity
import app.signup.entities.SignUpCountryStateEntity
import app.signup.entities.SignUpCurrencyEntity
import app.signup.entities.SignUpData
import app.signup.entities.SignUpTranslations

/**
 * A missing key yields "" and never null. For example, "buttons.retry" is looked up as
 * "registration.errors.buttons.retry".
 */
private fun RegistrationTranslationsModel.getRegistrationErrorTranslation(key: String): String {
    return getTranslationForKeyCodeOrNull("registration.errors.$key") ?: ""
}

/**
 * Same fallback as the error lookup, with "registration.field." as the prefix. For example,
 * "stateIsoCode.hint" becomes "registration.field.stateIsoCode.hint".
 */
private fun RegistrationTranslationsModel.getRegistrationFieldTranslation(key: String): String {
    return getTranslationForKeyCodeOrNull("registration.field.$key") ?: ""
}

/**
 * The list order from the response is kept, and an empty list maps to an empty list.
 */
fun SignUpCommonDataResponseModel.toDomain(): SignUpData =
    SignUpData(
        countries = countries.map { country -> country.toDomain() },
        currencies = currencies.map { currency -> currency.toDomain() },
        termsConditionsVersion = termsConditionsVersion
    )

/**
 * The arguments are positional, so their order must match the entity constructor: iso code,
 * description, then states.
 */
private fun SignUpCommonDataResponseModel.Country.toDomain(): SignUpCountryEntity =
    SignUpCountryEntity(
        isoCode,
        description,
        states.map { state -> state.toDomain() }
    )

private fun SignUpCommonDataResponseModel.State.toDomain(): SignUpCountryStateEntity =
    SignUpCountryStateEntity(
        isoCode,
        description
    )

private fun SignUpCommonDataResponseModel.Currency.toDomain(): SignUpCurrencyEntity =
    SignUpCurrencyEntity(
        isoCode,
        description
    )

/**
 * Error and field texts fall back to "", so they are never null. The four registration_path titles
 * stay nullable, which keeps an absent key distinct from a blank one.
 */
internal fun RegistrationTranslationsModel.toDomain(): SignUpTranslations =
    SignUpTranslations(
        signupConnectionError = getRegistrationErrorTranslation("connection_error.title"),
        signupConnectionErrorMessage = getRegistrationErrorTranslation("connection_error.message"),
        errorBackendSubmit = getRegistrationErrorTranslation("submit_error.title"),
        errorBackendSubmitMessage = getRegistrationErrorTranslation("submit_error.message"),
        errorInitializationExpired = getRegistrationErrorTranslation("expiration_error.title"),
        errorInitializationExpiredMessage = getRegistrationErrorTranslation("expiration_error.message"),
        retry = getRegistrationErrorTranslation("buttons.retry"),
        close = getRegistrationErrorTranslation("buttons.close"),
        countryIsoCodeLabel = getRegistrationFieldTranslation("countryIsoCode.label"),
        countryIsoCodeHint = getRegistrationFieldTranslation("countryIsoCode.hint"),
        stateIsoCodeLabel = getRegistrationFieldTranslation("stateIsoCode.label"),
        stateIsoCodeHint = getRegistrationFieldTranslation("stateIsoCode.hint"),
        registrationTermsConditionsTitle = getTranslationForKeyCodeOrNull("javascript.registration_path.terms_conditions.title"),
        registrationDocumentsTitle = getTranslationForKeyCodeOrNull("javascript.registration_path.documents_we_may_require.title"),
        registrationPrivacyPolicyTitle = getTranslationForKeyCodeOrNull("javascript.registration_path.privacy_policy.title"),
        registrationTermsPrivacyPolicyDescription = getTranslationForKeyCodeOrNull("javascript.registration_path.terms_privacy_policy.desc_core")
    )
