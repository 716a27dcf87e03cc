// Another version's cases (breached-limits rows, casino home favourites actions, additional-page checks, ZallaBex widgets,
// multiple-bet odds notice) merged by R8 into LambdaDispatcher; nothing in the program creates these kinds.
package casino.dao

import androidx.viewbinding.ViewBindings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.evdavio.apiclient.data.models.sports.PayloadContainerModel
import com.evdavio.apiclient.data.models.widget.FeaturedBets
import com.evdavio.feature.jalvedor.domain.JalvedorDataProvider
import com.evdavio.feature.jalvedor.domain.data.models.MultipleBet
import com.evdavio.feature.casino.ui.mvi.home.HomeAction
import com.evdavio.feature.casino.ui.mvi.home.HomeViewModel
import com.evdavio.feature.mibetra.domain.OddsConverter
import com.evdavio.feature.dratetra.ui.view.BreachedStakeObbeVikDialogFragment
import com.evdavio.feature.sow.ui.AdditionalPageUiState
import com.evdavio.feature.sow.ui.AdditionalPageValidationOrigin
import com.evdavio.feature.velderio.domain.zallabex.ZallaBexModel
import formatting.CurrencyFormatter
import limitsbinding.BreachedLimitItemBinding
import data.limit.BreachedLimits
import io.reactivex.Observable
import app.zallabex.ZallaBexHolder
import java.util.Locale

/**
 * Handles kinds 5, 7, 8, 9 and 13 against the dispatcher's target. Every other kind falls to the
 * else branch, where p0 must be a map entry holding a MultipleBet.
 */
internal fun LambdaDispatcher.otherVersionCase(p0: Any?): Any? {
        return when (kind) {
            5 -> {
                // A null BreachedLimits leaves the dialog untouched, and the branch just returns
                // Unit.
                val breachedLimits = p0 as BreachedLimits?
                if (breachedLimits != null) {
                    val fragment = target as BreachedStakeObbeVikDialogFragment
                    fragment._binding!!.titleText.text = breachedLimits.title
                    fragment._binding!!.descriptionText.text = breachedLimits.description
                    val container: ViewGroup = fragment._binding!!.limitsContainer
                    // Old rows are removed first, so each call shows only the current limits
                    // instead of appending to earlier ones.
                    container.removeAllViews()
                    for (limit in breachedLimits.limits) {
                        // Each row is inflated without attaching it to the container, so it can be
                        // checked and filled before addView.
                        val view = fragment.layoutInflater.inflate(2131624929, container, false)
                        // id of the first child view that could not be found
                        var missingId = 2131427942
                        // The four child lookups are nested. Each one sets missingId just before
                        // it runs, so when a lookup returns null, missingId holds that view's id.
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
                                        BreachedLimitItemBinding(layout, breachLabelText, breachedAmountText, limitNameText, limitAmountText)
                                        limitNameText.text = limit.limitName
                                        // The limit text is the amount, formatted with the
                                        // fragment's currency code and 0 as the third argument,
                                        // then a space, then the limit period.
                                        limitAmountText.text = String.format(
                                            Locale.getDefault(),
                                            "%s %s",
                                            CurrencyFormatter.formatAmount(limit.limitAmount, fragment.currencyIsoCode, 0),
                                            limit.limitPeriod,
                                        )
                                        breachLabelText.text = limit.breachLabel
                                        breachedAmountText.text =
                                            CurrencyFormatter.formatAmount(limit.breachedAmount, fragment.currencyIsoCode, 0)
                                        // continue skips the throw below. Reaching the throw means
                                        // one of the four child views was null.
                                        container.addView(layout)
                                        continue
                                    }
                                }
                            }
                        }
                        // The NullPointerException names the missing resource and ends the whole
                        // loop, so rows after a bad layout are never added.
                        val resourceName = view.resources.getResourceName(missingId)
                        throw NullPointerException("Missing required view with ID: " + resourceName)
                    }
                }
                Unit
            }
            // Kinds 7 and 9 run the same symbol-count check. Kind 7 checks the captured item
            // itself; kind 9 checks the item inside an Additional state.
            7 -> { (p0 as AdditionalPageValidationOrigin).hasAtLeastXSymbols(target as AdditionalPageUiState.Additional.Item) }
            8 -> {
                val isSignedIn = p0 as Boolean
                val observables = ArrayList<Observable<HomeAction>>()
                // Signed-out users get an empty favourites list first, so their stream begins with
                // that action.
                if (!isSignedIn) {
                    observables.add(Observable.just(HomeAction.FavouriteGamesLoaded(emptyList())))
                }
                // Traced by case. Signed out: FavouriteGamesLoaded(empty), Loading,
                // FavouritesEnabled(false), LoadingFinished. Signed in: Loading,
                // FavouritesEnabled(flag value), LoadingFinished.
                observables.add(
                    Observable.just(
                        HomeAction.Loading,
                        HomeAction.FavouritesEnabled(
                            isSignedIn && (target as HomeViewModel).featureFlags.isEnabled("AD_8166_FAVOURITE_CASINO_GAMES")
                        ),
                        HomeAction.LoadingFinished,
                    )
                )
                // concat subscribes to the sources one after another, which keeps the emission
                // order above.
                Observable.concat(observables)
            }
            9 -> { (p0 as AdditionalPageValidationOrigin).hasAtLeastXSymbols((target as AdditionalPageUiState.Additional).item) }
            13 -> {
                val value = p0 as ZallaBexModel
                val holder = target as ZallaBexHolder
                // The model is stored before mapping. The outcome lists below are then replaced on
                // the same objects that holder.model refers to.
                holder.model = value
                val widgets = value.widgets
                val outcomeMapper = holder.outcomeMapper
                if (widgets != null) {
                    val result = widgets.result
                    if (result != null) {
                        // Only FeaturedBets results are walked. For each event, every market's
                        // outcomes are replaced by mapped copies.
                        for (event in result.filterIsInstance<FeaturedBets>().flatMap { it.events }) {
                            for (market in event.markets) {
                                market.outcomes = market.outcomes.map { outcomeMapper.map(it) }
                            }
                        }
                    }
                }
                // A second pass takes results whose payload is a list and remaps the outcomes of
                // any PayloadContainerModel items in it. Null outcomes stay null.
                val payloadItems = holder.model.widgets?.result
                    ?.filter { it.payload is List<*> }
                    ?.flatMap { it.payload as List<*> }
                if (payloadItems != null) {
                    for (item in payloadItems.filterIsInstance<PayloadContainerModel>()) {
                        item.outcomes = item.outcomes?.map { outcomeMapper.map(it) }
                    }
                }
                val presenter = holder.presenter
                // The presenter is refreshed only when it exists and has a view. Its items are
                // cleared and its sections re-shown from its state, then loading and error are
                // hidden and content is shown.
                if (presenter != null && presenter.hasView()) {
                    presenter.items.clear()
                    presenter.showSections(presenter.state.sections)
                    presenter.updateView()
                    presenter.view?.hideLoading()
                    presenter.view?.showContent()
                    presenter.view?.hideErrorView()
                }
                Unit
            }
            else -> {
                val entry = p0 as Map.Entry<*, *>
                val provider = target as JalvedorDataProvider
                val bet = entry.value as MultipleBet
                val odds = OddsConverter.convert(bet.odds, bet.oddsFormatted)
                // Converted odds of "-1" or "0" suppress the notice. Otherwise the message is the
                // bet title, a space, and the odds.
                if (odds != "-1" && odds != "0") {
                    val message = String.format(Locale.getDefault(), "%s %s", bet.title, odds)
                    provider.notifier.show(message)
                }
                Unit
            }
        }
}
