package com.evdavio.feature.account.domain.data.mapper

import account.details.AccountTranslation
import account.domain.interactors.SecurityTranslations
import com.evdavio.apiclient.data.models.account.CustomerConsentTranslationsItemModel
import com.evdavio.apiclient.data.models.account.TranslationsModel

/** One consent text (gdpr/translations) as an account translation; a missing key code reads as empty. */
fun CustomerConsentTranslationsItemModel.mapToEntity() =
    AccountTranslation(keyCode = keycode.orEmpty(), text = text, slug = slug)

/**
 * The KYC texts (kyc/translations): the response carries key-coded entries only, so they go into the
 * translations list that SecurityTranslations.findTranslation reads; the named texts keep their
 * empty defaults, for which the screens show their own strings.
 */
fun TranslationsModel.mapToEntity() = SecurityTranslations(translations = translations?.mapToEntity())
