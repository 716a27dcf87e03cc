package com.evdavio.apiclient.data.models.inplay.overview

import android.os.Parcelable
import com.evdavio.apiclient.data.models.inplay.EventBaseModel
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize

@Parcelize
data class OverviewEventModel(
  @JsonProperty("markets") private var markets: List<MarketModel>? = ArrayList(),
  @JsonProperty("pelladex") val showPellaDexLink: Boolean? = false,
) : EventBaseModel(), Parcelable {

  // Never null for callers: a missing "markets" reads as a fresh empty list.
  fun getMarkets(): List<MarketModel> = markets ?: ArrayList()

  /**
   * Null is accepted and getMarkets then reads it as empty; markets is a constructor property, so
   * replacing it changes equals and hashCode.
   */
  fun setMarkets(markets: List<MarketModel>?) {
    this.markets = markets
  }

  // The base fields (eventId, scoreboard and the rest) count too, so distinct events never compare equal.
  override fun equals(other: Any?): Boolean = super.equals(other) && other is OverviewEventModel &&
    markets == other.markets && showPellaDexLink == other.showPellaDexLink

  override fun hashCode(): Int = 31 * super.hashCode() + listOf(markets, showPellaDexLink).hashCode()
}
