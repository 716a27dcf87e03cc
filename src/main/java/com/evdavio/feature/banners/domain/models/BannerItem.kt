/*
 * Domain-level banner: layout type, image URLs, background colour and an optional call to action.
 */
package com.evdavio.feature.banners.domain.models

import app.parcel2.CallToAction

data class BannerItem(
    val type: BannerType,
    val imageUrl: String,
    val imageOverlayUrl: String,
    val backgroundColor: String,
    val cta: CallToAction? = null,
)
