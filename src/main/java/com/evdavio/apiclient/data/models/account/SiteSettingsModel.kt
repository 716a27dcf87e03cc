/*
 * Holds the site-wide settings that Jackson maps from the JSON keys "global", "liveChatSettings",
 * "searchSettings", "localeSettings" and "event". Every field is mutable and nullable, and
 * Parcelize makes the object Parcelable so it can be passed between Android components.
 */
package com.evdavio.apiclient.data.models.account

import android.os.Parcelable
import com.evdavio.apiclient.data.models.LiveChatSettingsModel
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. When that
 * constructor is used, liveChatSettings starts as an empty list while the other fields start as
 * null.
 */
@Parcelize
data class SiteSettingsModel(

    @JsonProperty("global")
    var global: SiteGlobalSettingsModel? = null,

    @JsonProperty("liveChatSettings")
    var liveChatSettings: List<LiveChatSettingsModel>? = emptyList(),

    @JsonProperty("searchSettings")
    var searchSettings: SearchSettingsModel? = null,

    @JsonProperty("localeSettings")
    var localeSettings: LocaleSettingsModel? = null,

    @JsonProperty("event")
    var event: EventModel? = null

) : Parcelable
