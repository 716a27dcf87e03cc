package com.evdavio.feature.casino.domain.models

import parcel.GameSource

/**
 * Equality and hashCode cover every constructor property, including the mutable isFavourite, so
 * changing it on an instance already held in a HashSet or used as a HashMap key breaks its lookup.
 */
data class Game(
    val disabledByProvider: Boolean,
    val gameSearchCategoryId: Long?,
    val hasFunMode: Boolean,
    val hasVideoStreaming: Boolean,
    val id: Long,
    val jackpotId: Long,
    val jackpotIds: List<Long>,
    val largeBingoImage: String,
    val largeImage: String,
    val largeLiveCasinoImage: String,
    val largeAnimatedImage: String,
    val regularBingoImage: String,
    val regularImage: String,
    val regularLiveCasinoImage: String,
    val regularAnimatedImage: String,
    val ribbon: String,
    val source: GameSource,
    val studio: Studio?,
    val title: String,
    val tickers: Tickers?,
    val tileStyleInt: Int,
    val useAnimation: Boolean,
    val useWideTile: Boolean,
    val videoFallbackImage: String,
    val videoUrl: String,
    val componentType: String? = null,
    val category: String? = null,
    val label: String? = null,
    val path: String? = null,
    var isFavourite: Boolean? = null,
) {
    companion object {
        const val ID_UNKNOWN = -1L
    }
}
