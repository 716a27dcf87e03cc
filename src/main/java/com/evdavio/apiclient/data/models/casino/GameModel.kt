/*
 * Describes one casino game read from JSON by Jackson: availability flags, image variants per tile
 * kind, jackpot links, a nested studio and tickers, and a video source; the JSON key video maps to
 * videoUrl, and the other keys match their names.
 */
package com.evdavio.apiclient.data.models.casino

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Booleans, id and tileStyle fall back to false or 0, but no nullable property has a default, so
 * Kotlin callers must pass each one; as a data class, equality and copy cover all properties.
 */
data class GameModel(
    @JsonProperty("disabledByProvider")
    val disabledByProvider: Boolean = false,

    @JsonProperty("hasFunMode")
    val hasFunMode: Boolean = false,

    @JsonProperty("hasVideoStreaming")
    val hasVideoStreaming: Boolean = false,

    @JsonProperty("id")
    val id: Long = 0,

    @JsonProperty("jackpotId")
    val jackpotId: Long?,

    @JsonProperty("jackpotIds")
    val jackpotIds: List<Long>?,

    @JsonProperty("largeBingoImage")
    val largeBingoImage: String?,

    @JsonProperty("largeImage")
    val largeImage: String?,

    @JsonProperty("largeLiveCasinoImage")
    val largeLiveCasinoImage: String?,

    @JsonProperty("largeAnimatedImage")
    val largeAnimatedImage: String?,

    @JsonProperty("regularBingoImage")
    val regularBingoImage: String?,

    @JsonProperty("regularImage")
    val regularImage: String?,

    @JsonProperty("regularLiveCasinoImage")
    val regularLiveCasinoImage: String?,

    @JsonProperty("regularAnimatedImage")
    val regularAnimatedImage: String?,

    @JsonProperty("ribbon")
    val ribbon: String?,

    @JsonProperty("studio")
    val studio: StudioModel?,

    @JsonProperty("tickers")
    val tickers: TickersModel?,

    @JsonProperty("tileStyle")
    val tileStyle: Int = 0,

    @JsonProperty("title")
    val title: String?,

    @JsonProperty("useAnimation")
    val useAnimation: Boolean = false,

    @JsonProperty("useWideTile")
    val useWideTile: Boolean = false,

    @JsonProperty("videoFallbackImage")
    val videoFallbackImage: String?,

    @JsonProperty("video")
    val videoUrl: String?
)
