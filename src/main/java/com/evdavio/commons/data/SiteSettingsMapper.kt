/*
 * Converts the API client's site settings models into domain models, one extension function per
 * type. SiteSettingsModel.toEntity calls the other converters for each nested section. A null
 * section stays null in the result rather than being replaced by a default object.
 */
package com.evdavio.commons.data

import com.evdavio.apiclient.data.models.LiveChatSettingsModel
import com.evdavio.apiclient.data.models.account.LocaleSettingsModel
import com.evdavio.apiclient.data.models.account.SearchSettingsModel
import com.evdavio.apiclient.data.models.account.SiteGlobalSettingsModel
import com.evdavio.apiclient.data.models.account.SiteSettingsModel
import com.evdavio.commons.domain.models.LiveChatSettings
import com.evdavio.commons.domain.models.LocaleSettings
import com.evdavio.commons.domain.models.SearchSettings
import com.evdavio.commons.domain.models.SiteGlobalSettings
import com.evdavio.commons.domain.models.SiteSettings

fun SiteSettingsModel.toEntity() = SiteSettings(
    global = this.global?.toEntity(),
    liveChatSettings = this.liveChatSettings?.map { it.toEntity() },
    searchSettings = this.searchSettings?.toEntity(),
    localeSettings = this.localeSettings?.toEntity()
)

/**
 * Copies each field across unchanged; the same holds for the live chat, search and locale
 * converters below.
 */
fun SiteGlobalSettingsModel.toEntity() = SiteGlobalSettings(
    hasCasino = hasCasino,
    hasVelderio = hasVelderio,
    homeProduct = homeProduct,
    kycLoginStrategies = kycLoginStrategies,
    showKycBanner = showKycBanner
)

fun LiveChatSettingsModel.toEntity() = LiveChatSettings(
    location = location,
    enabled = enabled
)

fun SearchSettingsModel.toEntity() = SearchSettings(
    searchTypes = searchTypes
)

fun LocaleSettingsModel.toEntity() = LocaleSettings(
    priceFormatId = priceFormatId
)
