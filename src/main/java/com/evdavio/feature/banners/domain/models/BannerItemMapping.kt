/*
 * Copies domain banners into presenter models field for field, singly or as a whole list kept in
 * order. Java callers see these functions on class BannerItemKt.
 */
@file:JvmName("BannerItemKt")

package com.evdavio.feature.banners.domain.models

fun BannerItem.mapToPresentationModel(): BannerPresenterModel {
    return BannerPresenterModel(
        type,
        imageUrl,
        imageOverlayUrl,
        backgroundColor,
        cta,
    )
}

fun List<BannerItem>.mapToPresentationModel(): List<BannerPresenterModel> {
    return map { it.mapToPresentationModel() }
}
