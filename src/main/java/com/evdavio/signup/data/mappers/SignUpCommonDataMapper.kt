/*
 * Converts sign-up API response models into app domain entities. Countries are mapped together
 * with their nested states, and currencies and the terms-and-conditions version are copied across.
 * Each list keeps the order of the response. Translations are read by key code. Error and field
 * labels get a fixed key prefix and fall back to an empty string when the key is missing. The four
 * terms and privacy texts are looked up by their full keys and stay nullable.
 */
package com.evdavio.signup.data.mappers

import com.evdavio.apiclient.data.models.account.RegistrationTranslationsModel
import com.evdavio.signup.data.api.models.response.SignUpCommonDataResponseModel
import app.signup.entities.SignUpCountryEntity
import app.signup.entities.SignUpCountryStateEntity
import app.signup.entities.SignUpCurrencyEntity
import app.signup.entities.SignUpData
import app.signup.entities.SignUpTranslations

/**
 * The key is placed after the errors prefix, so "buttons.retry" is looked up as
 * "registration.errors.buttons.retry". A missing translation becomes "" rather than null.
 */
private fun RegistrationTranslationsModel.getRegistrationErrorTranslation(key: String): String {
    return getTranslationForKeyCodeOrNull("registration.errors.$key") ?: ""
}

/**
 * This works like the error lookup but uses the "registration.field." prefix, so
 * "countryIsoCode.hint" becomes "registration.field.countryIsoCode.hint".
 */
private fun RegistrationTranslationsModel.getRegistrationFieldTranslation(key: String): String {
    return getTranslationForKeyCodeOrNull("registration.field.$key") ?: ""
}

/**
 * Public entry point for reference data. Each country maps its own states through the private
 * mappers below.
 */
fun SignUpCommonDataResponseModel.toDomain(): SignUpData =
    SignUpData(
        countries = countries.map { country -> country.toDomain() },
        currencies = currencies.map { currency -> currency.toDomain() },
        termsConditionsVersion = termsConditionsVersion
    )

/**
 * The arguments are positional (isoCode, description, states), so they must stay in the order of
 * the SignUpCountryEntity constructor.
 */
private fun SignUpCommonDataResponseModel.Country.toDomain(): SignUpCountryEntity =
    SignUpCountryEntity(
        isoCode,
        description,
        states.map { state -> state.toDomain() }
    )

/**
 * Positional arguments again: isoCode first, then description.
 */
private fun SignUpCommonDataResponseModel.State.toDomain(): SignUpCountryStateEntity =
    SignUpCountryStateEntity(
        isoCode,
        description
    )

/**
 * Positional mapping in the same order as for states.
 */
private fun SignUpCommonDataResponseModel.Currency.toDomain(): SignUpCurrencyEntity =
    SignUpCurrencyEntity(
        isoCode,
        description
    )

/**
 * Dialog titles, messages, button labels and country or state field texts always come out
 * non-null, possibly "". The last four are raw key lookups with no prefix and no fallback, so they
 * can be null.
 */
internal fun RegistrationTranslationsModel.toDomain(): SignUpTranslations =
    SignUpTranslations(
        connectionErrorDialogTitle = getRegistrationErrorTranslation("connection_error.title"),
        connectionErrorDialogMessage = getRegistrationErrorTranslation("connection_error.message"),
        submitErrorDialogTitle = getRegistrationErrorTranslation("submit_error.title"),
        submitErrorDialogMessage = getRegistrationErrorTranslation("submit_error.message"),
        expirationErrorDialogTitle = getRegistrationErrorTranslation("expiration_error.title"),
        expirationErrorDialogMessage = getRegistrationErrorTranslation("expiration_error.message"),
        buttonRetryLabel = getRegistrationErrorTranslation("buttons.retry"),
        buttonCloseLabel = getRegistrationErrorTranslation("buttons.close"),
        countryFieldLabel = getRegistrationFieldTranslation("countryIsoCode.label"),
        countryFieldHint = getRegistrationFieldTranslation("countryIsoCode.hint"),
        stateFieldLabel = getRegistrationFieldTranslation("stateIsoCode.label"),
        stateFieldHint = getRegistrationFieldTranslation("stateIsoCode.hint"),
        termsConditionsTitle = getTranslationForKeyCodeOrNull("javascript.registration_path.terms_conditions.title"),
        docsWeMayRequireTitle = getTranslationForKeyCodeOrNull("javascript.registration_path.documents_we_may_require.title"),
        privacyPolicyTitle = getTranslationForKeyCodeOrNull("javascript.registration_path.privacy_policy.title"),
        termsConditionsText = getTranslationForKeyCodeOrNull("javascript.registration_path.terms_privacy_policy.desc_core")
    )
