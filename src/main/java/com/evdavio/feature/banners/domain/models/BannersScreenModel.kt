/*
 * Banner screen state: either the loaded banner items or the error thrown instead.
 */
package com.evdavio.feature.banners.domain.models

sealed class BannersScreenModel {
    data class Loaded(
        val bannerItems: List<BannerItem>,
    ) : BannersScreenModel()

    data class Error(
        val error: Throwable,
    ) : BannersScreenModel()
}
