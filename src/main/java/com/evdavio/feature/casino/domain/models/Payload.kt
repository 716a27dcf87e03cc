/*
 * Groups games, banners and display settings; only the games list can be reassigned, and category
 * defaults to null when omitted.
 */
package com.evdavio.feature.casino.domain.models

import com.evdavio.feature.banners.domain.models.BannerItem

data class Payload(
    var games: List<Game>,
    val banners: List<BannerItem>,
    val label: String,
    val useLargeImages: Boolean,
    val url: String,
    val direction: String,
    val category: String? = null
)
