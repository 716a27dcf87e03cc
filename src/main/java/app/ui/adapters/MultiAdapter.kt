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

/**
 * The id picks the branch in extract, invoke and reduce. Ids 7 and 8 choose extract targets and 9
 * the casino reducer. Any other id takes each method's fallback branch.
 */
class MultiAdapter(val id: Int) : Listeners.JalvedorMapper,
    ActionRunnable {

    override fun apply(t: Any?): Any? = extract(t)

    override fun apply(first: Any?, second: Any?): Any? = reduce(first, second)

    /**
     * The input must match the id's model type, else a ClassCastException is thrown. Ids other
     * than 7 and 8 expect a ContentListModel.
     */
    fun extract(input: Any?): Any? {
        return when (id) {
            7 -> (input as PellaDexResponsePriceModel).data
            8 -> (input as NavigationModel).result
            else -> (input as ContentListModel).content
        }
    }

    fun reduce(first : Any?, second: Any?): Any? {
        return when (id) {
            9 -> {
                // Each branch below assigns a new state to previousState, and that state is what
                // gets returned.
                var previousState = first as CasinoHomeViewState
                val result = second as HomeResult
                // The UpdateDataFromRemote and ClearDatabase failures are only logged and keep the
                // previous state unchanged.
                when (result) {
                    is HomeResult.Items -> {
                        val items = result.items
                        // hasItems follows items, so an empty list sets it to false.
                        previousState = previousState.copy(items = items, hasItems = items.isNotEmpty())
                    }
                    is HomeResult.CategoriesResult -> when (result) {
                        is HomeResult.CategoriesResult.Success -> previousState = previousState.copy(
                            isLoading = false,
                            categories = CasinoHomeViewModel.processCategories(result.categories),
                            error = null,
                            isReloaded = false,
                            isCached = result.isCached
                        )
                        is HomeResult.CategoriesResult.Failure ->
                            previousState = CasinoHomeViewModel.processError(result.error, previousState)
                        is HomeResult.CategoriesResult.Loading -> previousState = previousState.copy(
                            isLoading = true,
                            error = null,
                            isReloaded = false
                        )
                    }
                    is HomeResult.LobbyResult -> when (result) {
                        is HomeResult.LobbyResult.Success -> previousState = previousState.copy(
                            isLoading = false,
                            lobby = result.lobby,
                            error = null,
                            isReloaded = false
                        )
                        is HomeResult.LobbyResult.Failure ->
                            previousState = CasinoHomeViewModel.processError(result.error, previousState)
                    }
                    is HomeResult.CollectionsResult -> when (result) {
                        is HomeResult.CollectionsResult.Success -> previousState = previousState.copy(
                            isLoadingCollections = false,
                            collections = result.collections,
                            error = null,
                            isReloaded = false
                        )
                        is HomeResult.CollectionsResult.Failure ->
                            previousState = CasinoHomeViewModel.processError(result.error, previousState)
                        is HomeResult.CollectionsResult.Loading -> previousState = previousState.copy(
                            isLoadingCollections = true,
                            error = null,
                            isReloaded = false
                        )
                    }
                    // Starts again from the idle state, keeping only the configuration
                    is HomeResult.Reload -> previousState = CasinoHomeViewState.idle().copy(
                        isReloaded = true,
                        reloadData = result.data,
                        configuration = previousState.configuration
                    )
                    is HomeResult.UpdateDataFromRemoteResult.Failure ->
                        Logger2.instance.error(result.error, "UpdateDataFromRemoteResult.Failure")
                    is HomeResult.ClearDatabaseResult.Failure ->
                        Logger2.instance.error(result.error, "ClearDatabaseResult.Failure")
                    is HomeResult.VisibilityChanged ->
                        previousState = previousState.copy(isVisible = result.isVisible)
                    is HomeResult.ConfigurationLoaded ->
                        previousState = previousState.copy(configuration = result.configuration)
                    is HomeResult.Failure ->
                        previousState = CasinoHomeViewModel.processError(result.error, previousState)
                }
                previousState
            }
            else -> {
                // Any id other than 9 takes the pair as translations first and questionnaire
                // second, in that order.
                val translations = first as PortalTranslationsStatus
                val questions = second as QuestionnaireResponseModel
                QuestionnaireWithTranslations(questions, translations.result)
            }
        }
    }

    companion object {
        @JvmStatic
        fun inflateView(p: ViewGroup, view: Int, listener: ViewGroup, attachToRoot: Boolean): View = LayoutInflater.from(p.context).inflate(view, listener, attachToRoot)
        @JvmStatic
        fun appendErrorMessage(e: Exception, sb: StringBuilder): String = sb.append(e.message).toString()
        @JvmStatic
        fun concatFour(a: String, b: String?, c: String?, d: String?): String {
            return StringBuilder(a).append(b).append(c).append(d).toString()
        }
        @JvmStatic
        fun appendKeySpecClass(keySpec: KeySpec, sb: StringBuilder, endMarker: String): String {
            // Appends the Class's toString, which puts "class " before the name.
            return sb.append(keySpec.javaClass)
                .append(endMarker)
                .toString()
        }

        @JvmStatic
        fun newBuilderWithInt(n: Int, start: String, end: String): StringBuilder {
            return StringBuilder(start).append(n).append(end)
        }
    }
}
