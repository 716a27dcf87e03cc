package com.evdavio.apiclient.data.models.account

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize

/**
 * Footer settings model
 */
@Parcelize
data class FooterSettingsModel(
    @JsonProperty("partnerLogos")
    var logos: List<PartnerLogo>? = emptyList()
) : Parcelable
