package casino.dao

import androidx.viewbinding.ViewBindings
import androidx.compose.runtime.MutableState
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.evdavio.feature.auth.ui.databinding.FragmentPinCodeBinding as FragmentPinBlockBinding
import app.jalvedor.events.JalvedorAction
import app.jalvedor.events.JalvedorEvent
import app.jalvedor.reducer.JalvedorDismissFunction
import app.catalog.Game as Game2
import clicklisteners.ClickDispatcher
import com.evdavio.apiclient.data.models.account.sgp.TimeoutContentResponse
import com.evdavio.apiclient.data.models.inplay.eventlevel.ui.ComponentStateModel
import com.evdavio.apiclient.data.models.sports.PayloadContainerModel
import com.evdavio.apiclient.data.models.widget.FeaturedBets
import com.evdavio.feature.auth.ui.views.fragments.pin.PinBlockFragment
import com.evdavio.feature.jalvedor.domain.JalvedorDataProvider
import com.evdavio.feature.jalvedor.domain.data.models.MultipleBet
import com.evdavio.feature.jalvedor.ui.presenters.MiniJalvedorPresenter
import com.evdavio.feature.cashier.ui.viewmodel.CashierViewModel
import com.evdavio.feature.casino.ui.mvi.home.HomeAction
import com.evdavio.feature.casino.ui.mvi.home.HomeViewModel
import com.evdavio.feature.mibetra.domain.OddsConverter
import com.evdavio.feature.dratetra.ui.view.BreachedStakeObbeVikDialogFragment
import com.evdavio.feature.obrevo.domain.data.converter.mapTimeoutContent
import com.evdavio.feature.sow.ui.AdditionalPageUiState
import com.evdavio.feature.sow.ui.AdditionalPageValidationOrigin
import com.evdavio.feature.velderio.domain.zallabex.ZallaBexModel
import com.evdavio.feature.velderio.ui.views.fragments.inplay.eventlevel.EventLevelFragment
import com.google.android.material.chip.Chip
import formatting.CurrencyFormatter
import limitsbinding.BreachedLimitItemBinding
import data.limit.BreachedLimits
import app.messaging.ProductPageMessage
import io.reactivex.Observable
import evtavio.push.PushCommentsListener
import app.search.ui.CasinoSearchFragment2 as SearchFragment
import app.search.ui.SearchSuggestionClickListener
import app.ui.home.SearchBinding
import app.zallabex.ZallaBexHolder
import app.result.ApiResult2
import java.util.Locale

/** Runs one of several callbacks on [target], selected by [kind]. */
class LambdaDispatcher(@JvmField val target: Any?, @JvmField val kind: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?): Any? {
        // Each kind casts target and p0 to its own pair of types, and a mismatched pair throws
        // ClassCastException. Branches run for their side effects return Unit, and the rest return
        // a value.
        return when (kind) {
            0 -> { (target as CasinoDao_Impl).__fetchRelationshipTickers(p0 as HashMap<Long, app.catalog.Tickers?>); Unit }
            1 -> { (target as EventLevelFragment).bus.post(ProductPageMessage(null, "INPLAY")); Unit }
            2 -> {
                // An empty list subscribes nothing. Each id is subscribed on its own.
                for (s in p0 as List<String>) {
                    (target as PushCommentsListener).subscribeScoreboardComments(s)
                }
                Unit
            }
            3 -> {
                with(target as PinBlockFragment) {
                    AnimationUtils.loadAnimation(requireContext(), 2130772050).let { animation ->
                        (binding as FragmentPinBlockBinding).bottomLayout.startAnimation(animation)
                    }
                }
                Unit
            }
            4 -> {
                val action = p0 as JalvedorAction
                val presenter = target as MiniJalvedorPresenter
                // The reset runs as soon as this function is invoked, before the action is passed
                // on.
                presenter.interactor.reset()
                val dismissFunction = JalvedorDismissFunction(presenter, 0)
                Observable.just(action as JalvedorEvent).map { dismissFunction.invoke(it) }
            }
            5 -> {
                // A null value leaves the dialog exactly as it was.
                val breachedLimits = p0 as BreachedLimits?
                if (breachedLimits != null) {
                    val fragment = target as BreachedStakeObbeVikDialogFragment
                    fragment._binding!!.titleText.text = breachedLimits.title
                    fragment._binding!!.descriptionText.text = breachedLimits.description
                    val container: ViewGroup = fragment._binding!!.limitsContainer
                    // Old rows are removed first, so each new value replaces the list instead of
                    // adding to it.
                    container.removeAllViews()
                    for (limit in breachedLimits.limits) {
                        // The row is inflated with the container as parent but not attached. It is
                        // added only after all four text views are found.
                        val view = fragment.layoutInflater.inflate(2131624929, container, false)
                        // id of the first child view that could not be found
                        var missingId = 2131427942
                        // The lookups run in order and stop at the first view that is missing, and
                        // missingId then holds that view's id for the exception.
                        val breachLabelText = ViewBindings.findChildViewById<View>(view, 2131427942) as TextView?
                        if (breachLabelText != null) {
                            missingId = 2131427943
                            val breachedAmountText = ViewBindings.findChildViewById<View>(view, 2131427943) as TextView?
                            if (breachedAmountText != null) {
                                missingId = 2131427944
                                val limitNameText = ViewBindings.findChildViewById<View>(view, 2131427944) as TextView?
                                if (limitNameText != null) {
                                    missingId = 2131427945
                                    val limitAmountText = ViewBindings.findChildViewById<View>(view, 2131427945) as TextView?
                                    if (limitAmountText != null) {
                                        val layout = view as ConstraintLayout
                                        // This binding object is built and not kept. The text is
                                        // set on the local views directly.
                                        BreachedLimitItemBinding(layout, breachLabelText, breachedAmountText, limitNameText, limitAmountText)
                                        limitNameText.text = limit.limitName
                                        // The amount and the limit period are joined by a single
                                        // space.
                                        limitAmountText.text = String.format(
                                            Locale.getDefault(),
                                            "%s %s",
                                            CurrencyFormatter.formatAmount(limit.limitAmount, fragment.currencyIsoCode, 0),
                                            limit.limitPeriod,
                                        )
                                        breachLabelText.text = limit.breachLabel
                                        breachedAmountText.text =
                                            CurrencyFormatter.formatAmount(limit.breachedAmount, fragment.currencyIsoCode, 0)
                                        container.addView(layout)
                                        // Skips the throw below. Reaching the throw means one of
                                        // the four views was missing.
                                        continue
                                    }
                                }
                            }
                        }
                        val resourceName = view.resources.getResourceName(missingId)
                        // This ends the whole rebuild, and rows added before this one stay in the
                        // container.
                        throw NullPointerException("Missing required view with ID: " + resourceName)
                    }
                }
                Unit
            }
            6 -> { (target as CashierViewModel).loadingLive.value = false; Unit }
            7 -> { (p0 as AdditionalPageValidationOrigin).hasAtLeastXSymbols(target as AdditionalPageUiState.Additional.Item) }
            8 -> {
                // When signed out, an empty favourites list is placed first, ahead of Loading,
                // FavouritesEnabled and LoadingFinished.
                val isSignedIn = p0 as Boolean
                val observables = ArrayList<Observable<HomeAction>>()
                if (!isSignedIn) {
                    observables.add(Observable.just(HomeAction.FavouriteGamesLoaded(emptyList())))
                }
                observables.add(
                    Observable.just(
                        HomeAction.Loading,
                        HomeAction.FavouritesEnabled(
                            isSignedIn && (target as HomeViewModel).featureFlags.isEnabled("AD_8166_FAVOURITE_CASINO_GAMES")
                        ),
                        HomeAction.LoadingFinished,
                    )
                )
                Observable.concat(observables)
            }
            9 -> { (p0 as AdditionalPageValidationOrigin).hasAtLeastXSymbols((target as AdditionalPageUiState.Additional).item) }
            10 -> { (target as MutableState<String>).value = p0 as String; Unit }
            11 -> {
                val suggestions = p0 as List<String>?
                val fragment = target as SearchFragment
                (fragment.binding as SearchBinding).emptyState.chipGroup.removeAllViews()
                // A null list throws here, after the chip group has already been cleared.
                for (suggestion in suggestions!!) {
                    val chip = fragment.layoutInflater.inflate(
                        2131624849,
                        (fragment.binding as SearchBinding).emptyState.chipGroup,
                        false,
                    ) as Chip
                    // Each chip gets a fresh id, so chips for different suggestions never share
                    // one.
                    chip.id = View.generateViewId()
                    chip.text = suggestion
                    chip.isCheckable = false
                    // The close icon and a tap on the chip use separate listeners, both bound to
                    // the same suggestion.
                    chip.setOnCloseIconClickListener(ClickDispatcher(1, fragment, suggestion))
                    chip.setOnClickListener(SearchSuggestionClickListener(fragment, suggestion))
                    (fragment.binding as SearchBinding).emptyState.chipGroup.addView(chip)
                }
                Unit
            }
            // Returns a changed copy and leaves the incoming model as it was.
            12 -> { (p0 as ComponentStateModel).copy(componentId = target as String) }
            13 -> {
                val value = p0 as ZallaBexModel
                val holder = target as ZallaBexHolder
                // The model is stored before its outcomes are mapped. The mapping changes those
                // same objects, so holder.model ends up with mapped outcomes.
                holder.model = value
                val widgets = value.widgets
                val outcomeMapper = holder.outcomeMapper
                if (widgets != null) {
                    val result = widgets.result
                    if (result != null) {
                        // Only FeaturedBets widgets are handled here. List payloads are handled
                        // below.
                        for (event in result.filterIsInstance<FeaturedBets>().flatMap { it.events }) {
                            for (market in event.markets) {
                                market.outcomes = market.outcomes.map { outcomeMapper.map(it) }
                            }
                        }
                    }
                }
                // Widgets whose payload is not a List are skipped, and so are list items that are
                // not PayloadContainerModel.
                val payloadItems = holder.model.widgets?.result
                    ?.filter { it.payload is List<*> }
                    ?.flatMap { it.payload as List<*> }
                if (payloadItems != null) {
                    for (item in payloadItems.filterIsInstance<PayloadContainerModel>()) {
                        // A null outcomes list stays null.
                        item.outcomes = item.outcomes?.map { outcomeMapper.map(it) }
                    }
                }
                val presenter = holder.presenter
                // With no attached view nothing is redrawn, but the model and the mapped outcomes
                // are still kept.
                if (presenter != null && presenter.hasView()) {
                    // items is emptied before the sections are shown again.
                    presenter.items.clear()
                    presenter.showSections(presenter.state.sections)
                    presenter.updateView()
                    presenter.view?.hideLoading()
                    presenter.view?.showContent()
                    presenter.view?.hideErrorView()
                }
                Unit
            }
            14 -> { (target as ApiResult2).mapTimeoutContent(p0 as TimeoutContentResponse) }
            else -> {
                // Every kind not listed above ends up here, and p0 must be a map entry whose value
                // is a MultipleBet.
                val entry = p0 as Map.Entry<*, *>
                val provider = target as JalvedorDataProvider
                val bet = entry.value as MultipleBet
                val odds = OddsConverter.convert(bet.odds, bet.oddsFormatted)
                // A converted result of "-1" or "0" shows no message.
                if (odds != "-1" && odds != "0") {
                    val message = String.format(Locale.getDefault(), "%s %s", bet.title, odds)
                    provider.notifier.show(message)
                }
                Unit
            }
        }
    }
}
