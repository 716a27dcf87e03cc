/*
 * Picks its behavior by the id fixed at construction. As a one-argument function it pulls a
 * payload out of a response model. As a two-argument function it either folds a HomeResult into a
 * CasinoHomeViewState or pairs a questionnaire with its translations. The two apply overrides only
 * forward to extract and reduce, so the caller must pass the types the id expects. The companion
 * holds static helpers for layout inflation and string building.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.responsibility.QuestionnaireWithTranslations
import com.evdavio.apiclient.data.models.account.kyc.QuestionnaireResponseModel
import com.evdavio.apiclient.data.models.account.sgp.PortalTranslationsStatus
import com.evdavio.apiclient.data.models.pelladex.PellaDexResponsePriceModel
import com.evdavio.apiclient.data.models.inplay.ContentListModel
import com.evdavio.apiclient.data.models.navigation.NavigationModel
import com.evdavio.feature.casino.ui.mvi.home.CasinoHomeViewModel
import com.evdavio.feature.casino.ui.mvi.home.CasinoHomeViewState
import com.evdavio.feature.casino.ui.mvi.home.HomeResult
import java.security.spec.KeySpec
import app.core.factory.Logger2
import common.Listeners
import app.functions.ActionRunnable
import app.casino2.CategoryPresenterModel

class MultiAdapter(val id: Int) : Listeners.JalvedorMapper,
    ActionRunnable {

    override fun apply(t: Any?): Any? = extract(t)

    override fun apply(first: Any?, second: Any?): Any? = reduce(first, second)

    /**
     * Id 7 reads PellaDexResponsePriceModel.data, 8 reads NavigationModel.result, and every other
     * id reads ContentListModel.content; an input of another type, or null, makes the cast throw.
     */
    fun extract(input: Any?): Any? {
        return when (id) {
            7 -> (input as PellaDexResponsePriceModel).data
            8 -> (input as NavigationModel).result
            else -> (input as ContentListModel).content
        }
    }

    /**
     * Only id 9 reduces home state; every other id, 7 and 8 included, expects translations then
     * questionnaire and builds a QuestionnaireWithTranslations.
     */
    fun reduce(first : Any?, second: Any?): Any? {
        return when (id) {
            9 -> {
                var state = first as CasinoHomeViewState
                // Each branch replaces state with a copy; LoadTranslationsResultError only logs,
                // so the incoming state is returned unchanged.
                when (val result = second as HomeResult) {
                    is HomeResult.LoadTranslationsResult -> state = state.copy(translations = result.translations)
                    is HomeResult.BannersResult.Loading -> state = state.copy(isLoadingBanners = true, errorMessage = null)
                    is HomeResult.BannersResult.Success -> state = state.copy(isLoadingBanners = false, banners = result.banners)
                    is HomeResult.BannersResult.Failure -> state = CasinoHomeViewModel.processError(result.error, state)
                    is HomeResult.CategoriesResult.Loading -> state = state.copy(isLoadingCategories = true, errorMessage = null)
                    is HomeResult.CategoriesResult.Success -> {
                        // The favourites category is appended only when favourites are available.
                        val categories = result.categories.filterIsInstance<CategoryPresenterModel>()
                        // Elements that are not CategoryPresenterModel are dropped first; with
                        // isFavouritesAvailable true the list goes through processCategories and
                        // the favourites tab shows, with false the filtered list is used as is and
                        // the tab hides.
                        state = state.copy(
                            isLoadingCategories = false,
                            categories = if (result.isFavouritesAvailable) CasinoHomeViewModel.processCategories(categories) else categories,
                            isFavouritesTabVisible = result.isFavouritesAvailable,
                        )
                    }
                    is HomeResult.CategoriesResult.Failure -> state = CasinoHomeViewModel.processError(result.error, state)
                    is HomeResult.SuppliersResult.Success -> state = state.copy(suppliers = result.suppliers)
                    is HomeResult.SuppliersResult.Failure -> state = CasinoHomeViewModel.processError(result.error, state)
                    is HomeResult.LoadTranslationsResultError -> Logger2.instance.error(result.error, "LoadTranslationsResultError")
                    is HomeResult.ErrorResult.Failure -> state = CasinoHomeViewModel.processError(result.error, state)
                    is HomeResult.OnSearchTermEnteredResult ->
                        state = state.copy(searchTerm = result.searchTerm, searched = !result.searchTerm.isNullOrEmpty())
                    is HomeResult.OnSecondLevelNavigationVisibilityResult ->
                        state = state.copy(isSecondLevelNavigationVisible = result.isVisible)
                    is HomeResult.FilterUpdateResult ->
                        state = state.copy(tags = result.tags, hasFiltersSelected = result.tags.any { it.isSelected })
                    is HomeResult.SecondLevelErrorResult.Failure -> state = CasinoHomeViewModel.processError(result.error, state)
                }
                state
            }
            else -> {
                val translations = first as PortalTranslationsStatus
                val questions = second as QuestionnaireResponseModel
                // Only the result field of the translations status is kept.
                QuestionnaireWithTranslations(questions, translations.result)
            }
        }
    }

    companion object {
        /**
         * Inflates layout resource view with an inflater from p's context, using listener as the
         * parent and attachToRoot as given.
         */
        @JvmStatic
        fun inflateView(p: ViewGroup, view: Int, listener: ViewGroup, attachToRoot: Boolean): View = LayoutInflater.from(p.context).inflate(view, listener, attachToRoot)
        /**
         * Appends to the caller's builder and returns its whole text; a null message is appended
         * as the text null.
         */
        @JvmStatic
        fun appendErrorMessage(e: Exception, sb: StringBuilder): String = sb.append(e.message).toString()
        /**
         * Null parts become the text null, so ("a", null, "c", "d") gives anullcd.
         */
        @JvmStatic
        fun concatFour(a: String, b: String?, c: String?, d: String?): String {
            return StringBuilder(a).append(b).append(c).append(d).toString()
        }
        /**
         * Appends the class's toString, which reads class followed by the class name, then
         * endMarker.
         */
        @JvmStatic
        fun appendKeySpecClass(keySpec: KeySpec, sb: StringBuilder, endMarker: String): String {
            return sb.append(keySpec.javaClass)
                .append(endMarker)
                .toString()
        }

        /**
         * Returns the builder so more can be appended; (5, "[", "]") holds [5].
         */
        @JvmStatic
        fun newBuilderWithInt(n: Int, start: String, end: String): StringBuilder {
            return StringBuilder(start).append(n).append(end)
        }
    }
}
