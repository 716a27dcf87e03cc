/*
 * Describes one match period, mapping the short JSON keys pId, pDes, ptid and ir onto readable
 * properties.
 */
package com.evdavio.apiclient.data.models.inplay.overview

import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so the period can be
 * passed between Android components.
 */
@Parcelize
data class PeriodDescriptionModel(
        @JsonProperty("pId")
        val periodId: Long = 0,
        @JsonProperty("pDes")
        val periodDescription: String? = "",
        @JsonProperty("ptid")
        val ptid: Long = 0,
        @JsonProperty("ir")
        val isInRunning: Boolean = false
) : Parcelable
