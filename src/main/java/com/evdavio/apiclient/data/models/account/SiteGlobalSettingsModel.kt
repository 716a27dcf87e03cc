/*
 * Site-wide settings whose properties Jackson maps by their JSON names. Parcelize makes the class
 * Parcelable, so Android components can pass it in a Parcel.
 */
package com.evdavio.apiclient.data.models.account

import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.parcelize.Parcelize

/**
 * Each property is nullable and defaults to null, except showKycBanner, which defaults to true.
 */
@Parcelize
data class SiteGlobalSettingsModel(
    @JsonProperty("hasCasino") var hasCasino: Boolean? = null,
    @JsonProperty("hasVelderio") var hasVelderio: Boolean? = null,
    @JsonProperty("homeProduct") var homeProduct: String? = null,
    @JsonProperty("kycLoginStrategies") var kycLoginStrategies: String? = null,
    @JsonProperty("showKycBanner") var showKycBanner: Boolean? = true,
): Parcelable
