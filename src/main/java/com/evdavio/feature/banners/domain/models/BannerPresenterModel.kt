/*
 * Presenter-side banner with the same fields as BannerItem, built by mapToPresentationModel.
 */
package com.evdavio.feature.banners.domain.models

import app.parcel2.CallToAction

data class BannerPresenterModel(
    val type: BannerType,
    val imageUrl: String,
    val imageOverlayUrl: String,
    val backgroundColor: String,
    val cta: CallToAction? = null,
)
