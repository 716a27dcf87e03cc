/*
 * Runs one of several post-processing steps on a value, chosen by an integer kind fixed at
 * construction, with both the target and the value cast to the types that kind expects. Depending
 * on the kind, it transforms or passes through repository and use-case results, loads the
 * registration header image, moves the PIN setup pager, builds a lobby action, logs push updates,
 * attaches live scores to placed bets, stores searched casino games or enhances event outcomes.
 * The caller must pair each kind with the matching target and value types. Otherwise a cast throws
 * when the handler is invoked.
 */
package app.casino

import app.casino.actions.LobbyAction
import app.casino.lobby.GetComponentsUseCase
import app.casino.mapping.GameMapper
import app.catalog.ComponentWithGames
import app.catalog.GameWithData
import app.compat.withHttps
import app.livedata.extensions.makeGone
import app.ui.binding3.CheckoutStepperBinding
import app.widgets.CasinoGamesPresenter
import bets.PlacedBetViewData
import cashout.model.ChildBet
import cashout.model.SoFarScoreData
import com.evdavio.apiclient.data.models.account.AcquisitionImages
import com.evdavio.apiclient.data.models.sports.EventsMarketsListJsonModel
import com.evdavio.apiclient.data.models.sports.PayloadContainerModel
import com.evdavio.apiclient.data.models.sports.PayloadHorseTimeFormModel
import com.evdavio.apiclient.data.models.sports.PayloadRowModel
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.feature.auth.ui.views.fragments.RegistrationFragment
import com.evdavio.feature.auth.ui.views.fragments.pin.PinSetupParentFragment
import com.evdavio.feature.casino.domain.models.SoughtGames
import com.evdavio.feature.casino.ui.helpers.CasinoUrlHelper
import com.evdavio.feature.evtavio.ui.presentation.ui.placedbets.PlacedBetsFragment
import com.evdavio.feature.velderio.domain.interactors.sports.GetEvents
import com.evdavio.pgate.data.services.PushGatewayTimeoutService
import evtavio.binding.BetsListBinding
import evtavio.placedbets.adapter.EvtaVioOutcomeLegItem
import org.json.JSONObject
import parcel.LobbyType
import retrofit2.Response

/**
 * Kind 0 expects a CasinoRepositoryImpl2 target, 1 a GetComponentsUseCase, 2 a
 * RegistrationFragment, 3 a PinSetupParentFragment, 4 a CasinoUrlHelper, 5 a String, 6 a
 * PlacedBetsFragment and 7 a CasinoGamesPresenter; every other kind takes a GetEvents target.
 */
class CasinoResultHandler(private val target: Any?, private val kind: Int) : (Any?) -> Any? {

    /**
     * Generic casts such as List<ComponentWithGames> check only the outer type, so elements of the
     * wrong type fail later, at first use.
     */
    override operator fun invoke(value: Any?): Any? {
        return when (kind) {
            // The result is whatever the repository's response transformer returns for the raw
            // response.
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val response = value as Response<Any>
                (target as CasinoRepositoryImpl2).responseTransformer.transform(response)
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val components = value as List<ComponentWithGames>
                (target as GetComponentsUseCase).apply {
                    // The filtered game lists are not kept; the components are returned as received.
                    components.forEach { component: ComponentWithGames ->
                        component.games.filter { gameWithData: GameWithData ->
                            gameWithData.game.hasFunMode == this@apply.accountManager.getCurrentState().loginState.isLoggedIn()
                        }
                    }
                }
                components
            }
            // Shows the first usable acquisition image as the checkout icon, or hides the icon
            // when there is none.
            2 -> {
                val acquisitionImages = value as List<AcquisitionImages>
                (target as RegistrationFragment).apply {
                    if (acquisitionImages.isNotEmpty()) {
                        // With the flag on, each image's acquisitionImage.jpg is used; with it
                        // off, mobileImage is used. Null entries are dropped either way.
                        val isBannersFIxEnabled = presenter.featureFlag.isEnabled("AD_8838_BANNER_IMPROVEMENTS")
                        val urlList: List<String> = acquisitionImages.mapNotNull {
                            if (isBannersFIxEnabled) {
                                it.acquisitionImage?.jpg
                            } else {
                                it.mobileImage
                            }
                        }
                            .filter { it.isNotBlank() }
                            .map { it.withHttps() }

                        // For example, two images whose chosen fields are "" and null leave
                        // urlList empty, so the icon is hidden rather than loaded.
                        if (urlList.isNotEmpty()) {
                            ImageLoader.Default.newInstance(this).loadWithoutAnimation((binding as CheckoutStepperBinding).iconImage, urlList[0])
                        } else {
                            (binding as CheckoutStepperBinding).iconImage.makeGone()
                        }
                    } else {
                        (binding as CheckoutStepperBinding).iconImage.makeGone()
                    }
                }
                // Kinds 2, 6 and 7 do their work as side effects and return Unit.
                Unit
            }
            // true selects page 1 and false selects page 0, with a smooth scroll; a null value
            // fails the Boolean cast.
            3 -> (target as PinSetupParentFragment).viewPager.setCurrentItem(if (value as Boolean) 1 else 0, true)
            4 -> {
                val gameName = value as String
                // The constructed LobbyAction is itself the handler's result. Its game name is the
                // part after a slash, as CasinoUrlHelper.substringAfterSlash computes it.
                LobbyAction((target as CasinoUrlHelper).activity, CasinoUrlHelper.substringAfterSlash(gameName), LobbyType.Casino)
            }
            // The push service's update log line (its own helper is private).
            5 -> app.core.factory.Logger2.log("${target as String}: ${value as JSONObject}")
            // Pushes a live score into the placed-bets list and refreshes only the rows it
            // touched.
            6 -> {
                val score = value as SoFarScoreData
                (target as PlacedBetsFragment).apply {
                    (binding as BetsListBinding).recyclerView.itemAnimator = null
                    val items = adapter.items
                    if (items.isNotEmpty()) {
                        // A row can be notified more than once per score, once for each matching
                        // child bet or leg.
                        val updateItem = { index: Int -> adapter.notifyItemChanged(index) }
                        // Attach the score to matching child bets, or to the matching legs when it has no market.
                        items.forEachIndexed { index, item ->
                            val bet = item as? PlacedBetViewData ?: return@forEachIndexed
                            bet.childBets
                                .filter { childBet: ChildBet -> childBet.headerData.eventId == score.eventId }
                                .forEach { childBet ->
                                    val header = childBet.headerData
                                    // Two null outcome ids count as a match here, so the leg branch
                                    // below only runs when the header has an outcome id and the
                                    // score has none.
                                    if (header.outcomeId == score.outcomeId) {
                                        // The header is changed in place, so the adapter sees the
                                        // new score when the row rebinds.
                                        header.soFarScore = score
                                        updateItem(index)
                                    } else if (score.outcomeId == null) {
                                        // Example: header outcomeId "A", score outcomeId null and
                                        // legHash "h" give the score to every leg of that header
                                        // whose hash is "h".
                                        header.outcomeLegs
                                            .filter { leg: EvtaVioOutcomeLegItem -> leg.hash == score.legHash }
                                            .forEach { leg ->
                                                leg.soFarScore = score
                                                updateItem(index)
                                            }
                                    }
                                }
                        }
                    }
                }
                Unit
            }
            // Replaces the presenter's game list with the searched games, then re-renders.
            7 -> {
                val soughtGames = value as SoughtGames
                (target as CasinoGamesPresenter).apply {
                    games?.apply {
                        // When no games model is set the mapped games are not stored, but
                        // renderGames still runs.
                        this.games = ArrayList(GameMapper.mapGames(soughtGames.games))
                    }
                    // renderGames is called whether or not a games model was set.
                    renderGames()
                }
                Unit
            }
            else -> {
                // Every kind other than 0 to 7, including negative values, ends up here.
                val response = value as Response<EventsMarketsListJsonModel>
                (target as GetEvents).apply {
                    // This first pass only touches rows whose payload is a horse time-form model
                    // that is also a PayloadContainerModel, and runs each of their outcomes
                    // through the enhancer.
                    response.body()?.groups
                        ?.flatMap { it.payload.rows }
                        ?.filterIsInstance<PayloadRowModel>()
                        ?.filter { it.payload is PayloadHorseTimeFormModel }
                        ?.map { it.payload }
                        ?.filterIsInstance<PayloadContainerModel>()
                        ?.forEach { it.outcomes = it.outcomes?.map { enhancedOutcomeProxy.enhance(it) } }
                }
                // This second pass replaces the outcomes of every row whose payload is a
                // PayloadContainerModel. A null body or null outcome list leaves the response
                // unchanged.
                response.body()?.groups
                    ?.flatMap { it.payload.rows }
                    ?.filterIsInstance<PayloadRowModel>()
                    ?.filter { it.payload is PayloadContainerModel }
                    ?.map { it.payload }
                    ?.filterIsInstance<PayloadContainerModel>()
                    ?.forEach { it.outcomes = it.outcomes?.map { target.enhancedOutcomeProxy.enhance(it) } }
                // The same response object is returned, with outcome lists replaced in place.
                response
            }
        }
    }

}
