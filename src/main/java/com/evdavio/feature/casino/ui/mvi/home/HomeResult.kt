/*
 * Sealed set of outcomes for the casino home screen, with separate result types for translations,
 * banners, categories, suppliers, search, filters and navigation visibility, so any exhaustive
 * when over HomeResult must handle each case here.
 */
package com.evdavio.feature.casino.ui.mvi.home

import app.casino.di.TagState
import com.evdavio.feature.banners.domain.models.BannerItem
import com.evdavio.feature.casino.domain.models.Translations

sealed class HomeResult {
    data class LoadTranslationsResult(val translations: Translations) : HomeResult()

    sealed class BannersResult : HomeResult() {
        object Loading : BannersResult()
        data class Success(val banners: List<BannerItem>) : BannersResult()
        data class Failure(val error: Throwable) : BannersResult()
    }

    sealed class CategoriesResult : HomeResult() {
        object Loading : CategoriesResult()
        /**
         * The star projection lets a list of any element type through, but readers see its
         * elements as Any? and cannot add to it.
         */
        data class Success(
            val categories: ArrayList<*>,
            val isFavouritesAvailable: Boolean
        ) : CategoriesResult()

        data class Failure(val error: Throwable) : CategoriesResult()
    }

    sealed class SuppliersResult : HomeResult() {
        /**
         * Unlike banners and categories, suppliers have no loading case, only success or failure.
         */
        data class Success(val suppliers: List<String>) : SuppliersResult()
        data class Failure(val error: Throwable) : SuppliersResult()
    }

    data class LoadTranslationsResultError(val error: Throwable) : HomeResult()

    sealed class ErrorResult : HomeResult() {
        data class Failure(val error: Throwable) : ErrorResult()
    }



    data class OnSearchTermEnteredResult(
        val searchTerm: String?,
    ) : HomeResult()

    /**
     * Built with no argument, this reports the navigation as visible.
     */
    data class OnSecondLevelNavigationVisibilityResult(val isVisible: Boolean = true) :
        HomeResult()


    data class FilterUpdateResult(val tags: List<TagState>) : HomeResult()


    /**
     * Kept apart from ErrorResult, so a when can tell second-level failures from general ones.
     */
    sealed class SecondLevelErrorResult : HomeResult() {
        data class Failure(val error: Throwable) : SecondLevelErrorResult()
    }
}
