/*
 * Groups site settings; every section defaults to null except liveChatSettings, an empty list.
 */
package com.evdavio.commons.domain.models

data class SiteSettings(
    var global: SiteGlobalSettings? = null,
    var liveChatSettings: List<LiveChatSettings>? = emptyList(),
    var searchSettings: SearchSettings? = null,
    var localeSettings: LocaleSettings? = null,
)
