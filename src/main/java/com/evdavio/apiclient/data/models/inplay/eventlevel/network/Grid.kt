/*
 * Grid data filled by Jackson from the annotated JSON properties; prices and the three title flags
 * may be null, while x and y may not.
 */
package com.evdavio.apiclient.data.models.inplay.eventlevel.network

import android.annotation.SuppressLint
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the CREATOR that lint would otherwise report missing.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class Grid(
    @JsonProperty("prices")
    val prices: List<Price>?,
    @JsonProperty("titlePrices")
    val titlePrices: Boolean?,
    @JsonProperty("titleX")
    val titleX: Boolean?,
    @JsonProperty("titleY")
    val titleY: Boolean?,
    @JsonProperty("x")
    val x: XAxisOptions,
    @JsonProperty("y")
    val y: YAxisOptions
) : Parcelable
