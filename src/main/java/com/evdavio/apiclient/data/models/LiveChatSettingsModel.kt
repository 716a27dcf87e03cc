package com.evdavio.apiclient.data.models

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize

/**
 * Live Chat settings information.
 *
 * @property location the live chat location.
 * @property enabled the flag indicating live chat is enabled.
 */
@Parcelize
data class LiveChatSettingsModel(
    @JsonProperty("location") var location: String,
    @JsonProperty("enabled") var enabled: Boolean
) : Parcelable
