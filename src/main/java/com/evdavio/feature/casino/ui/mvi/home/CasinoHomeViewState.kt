/*
 * Holds an immutable snapshot of the casino home screen that the view model's reducer produces and
 * processError copies. Its data class equality lets the view model skip repeated identical states.
 */
package com.evdavio.feature.casino.ui.mvi.home

import app.casino.di.TagState
import app.casino2.CategoryPresenterModel
import com.evdavio.feature.banners.domain.models.BannerItem
import com.evdavio.feature.casino.domain.models.Translations

data class CasinoHomeViewState(
    val isLoadingBanners: Boolean,
    val isLoadingCategories: Boolean,
    val categories: List<CategoryPresenterModel?>?,
    val suppliers: List<String?>?,
    val banners: List<BannerItem?>?,
    val errorMessage: String?,
    val searched: Boolean,
    val searchTerm: String?,
    val isSecondLevelNavigationVisible: Boolean,
    val isFavouritesTabVisible: Boolean,
    val translations: Translations,
    val tags: List<TagState>,
    val hasFiltersSelected: Boolean
) {
    companion object {
        fun idle(): CasinoHomeViewState {
            // Starting state: nothing loading, no lists, error or search, second-level navigation
            // shown, favourites tab hidden, and no tags or filters.
            return CasinoHomeViewState(false, false, null, null, null, null, false, null, true, false, Translations(), emptyList(), false)
        }
    }
}
