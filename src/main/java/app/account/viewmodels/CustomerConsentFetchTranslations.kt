/*
 * Builds a ConsentTranslations from the fetched list of key/text pairs and publishes it on the
 * view model's state, or shows an error that finishes the screen. Single-value keys fill one field
 * each. The three policy-text keys become messages only when their type id (1, 2 or 3) is in
 * acceptedTypes, so acceptedTypes must be set before this runs.
 */
package app.account.viewmodels

import timber.log.Timber
import kotlinx.coroutines.flow.update
import parcelable.ConsentTranslations
import parcelable.TranslationMessage

suspend fun CustomerConsentViewModel.fetchTranslations() {
    // A null response shows the finishing error through the outer elvis. An empty list still
    // passes here, then fails the mandatory-field check below.
    getCustomerConsentTranslationsUseCase.repository.fetchCustomerConsentTranslations()?.let { responseConsentTranslations ->

        val consentTranslations = ConsentTranslations()

        val messages = ArrayList<TranslationMessage>()

        for (response in responseConsentTranslations) {
            val keyCode = response.keyCode
            val slug = response.slug
            val value = response.text

            // A repeated single-value key overwrites the earlier value. Keys must match exactly,
            // so a key with different casing falls into the else branch.
            when (keyCode) {
                "title" -> {
                    consentTranslations.title = value
                }
                "body_text" -> {
                    consentTranslations.bodyText = value
                }
                "button_text" -> {
                    consentTranslations.buttonText = value
                }
                "do_not_accept" -> {
                    consentTranslations.doNotAccept = value
                }
                "terms_and_conditions_text" -> {
                    // Messages keep the response order. For example, with acceptedTypes [3, 1] and
                    // responses in the order privacy, terms, gambling, the list becomes [terms,
                    // gambling] and the privacy text is dropped.
                    if (acceptedTypes.contains(1)) {
                        val translatedString = TranslationMessage(value, slug)

                        messages.add(translatedString)
                    }
                }
                "privacy_policy_text" -> {
                    if (acceptedTypes.contains(2)) {
                        val translatedString = TranslationMessage(value, slug)

                        messages.add(translatedString)
                    }
                }
                "responsible_gambling_text" -> {
                    if (acceptedTypes.contains(3)) {
                        val translatedString = TranslationMessage(value, slug)

                        messages.add(translatedString)
                    }
                }
                "error_body" -> {
                    consentTranslations.errorBody = value
                }
                else -> {
                    // Unknown keys are only logged and do not fail the load.
                    Timber.d("No mapper for this field: %s", keyCode)
                }
            }
        }

        consentTranslations.messages = messages

        consentTranslations.messages?.let { listOfMessages ->
            if (listOfMessages.any { translationMessage -> translationMessage.text == null }) {
                // If any selected policy text arrived null, the whole load fails before the
                // mandatory fields are checked.
                return showError(shouldFinish = true)
            }

            // Only body text, button text and decline text are mandatory. Title and error body may
            // stay null.
            if (consentTranslations.let {
                    it.bodyText == null || it.buttonText == null || it.doNotAccept == null
                }
            ) {
                // One or more mandatory translations are in invalid state
                // Show error screen and finish
                showError(shouldFinish = true)
            } else {
                // Progress and error are cleared together, so a retry after an earlier failure
                // shows the loaded texts.
                stateFlow.update {
                    it.copy(
                        translations = consentTranslations, progress = false, error = false
                    )
                }
            }
        } ?: showError(shouldFinish = true)
    } ?: showError(shouldFinish = true)
}
