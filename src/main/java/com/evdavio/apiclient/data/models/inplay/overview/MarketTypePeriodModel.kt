/*
 * Parcelable, Jackson-mapped description of one market-type period: ids, short and long
 * descriptions, dimensions, dimension parameters and an optional config. The period id list is
 * private and read only through getPeriodIds.
 */
package com.evdavio.apiclient.data.models.inplay.overview

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code, so every property type, including
 * MarketTypePeriodConfigModel, must itself be parcelable.
 */
@Parcelize
data class MarketTypePeriodModel(
  @JsonProperty("id") val id: Long? = 0L,
  @JsonProperty("desc") val periodDescription: String? = "",
  @JsonProperty("longDesc") val periodLongDescription: String? = "",
  @JsonProperty("pIds") private val periodIds: List<Long>? = emptyList(),
  @JsonProperty("periodDimensions") val periodDimensions: List<String>? = emptyList(),
  @JsonProperty("dimensionParams") val dimensionParams: String? = "",
  @JsonProperty("config") val periodConfig: MarketTypePeriodConfigModel? = null,
) : Parcelable {

  // Never null for callers: a missing "pIds" reads as an empty list.
  fun getPeriodIds(): List<Long> = periodIds ?: emptyList()
}
