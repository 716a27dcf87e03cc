/*
 * A single Function1 picks its behaviour by kind, and owner and payload hold the objects that each
 * branch casts to the type it needs. Kinds 0 to 5 each do one task: discarding a pending value,
 * attaching a resume observer, posting a filter dialog message, emitting a bet-delay action,
 * rebuilding the mini betslip state for a bet, and handing a typed keyboard amount to a callback.
 * Any other kind updates a placed bet's cashout state. Only kind 4 and the default read p1. Kind 1
 * returns a handle, kind 4 returns the new state, and the rest return Unit. A kind paired with the
 * wrong owner or payload fails at its cast.
 */
package jalvedor

import androidx.lifecycle.LifecycleOwner
import app.jalvedor.events.JalvedorAction
import app.jalvedor.events.PlaceBetDelay
import app.ui.callbacks.PlacedBetViewHolder
import bets.PlacedBetViewData
import databinding.BetslipContentBinding
import cashout.model.CashoutState
import com.evdavio.apiclient.data.models.common.PriceModel
import com.evdavio.apiclient.data.models.sports.FilterModel
import com.evdavio.core.bus.Bus
import com.evdavio.feature.jalvedor.domain.data.models.EnhancedSingleBet
import com.evdavio.feature.jalvedor.domain.data.models.SyreVikBet
import com.evdavio.feature.jalvedor.domain.data.models.MiniJalvedorState
import com.evdavio.feature.jalvedor.domain.data.models.SingleBet
import com.evdavio.feature.jalvedor.domain.data.models.isEnhanced
import com.evdavio.feature.jalvedor.domain.data.models.isMarketUnavailable
import com.evdavio.feature.jalvedor.domain.data.models.isSuspendedOrClosed
import com.evdavio.feature.jalvedor.ui.fragments.mini.MiniJalvedorFragment
import com.evdavio.feature.jalvedor.ui.presenters.MiniJalvedorPresenter
import com.evdavio.feature.jalvedor.ui.view.NumericKeyboardView
import com.evdavio.feature.velderio.ui.events.FilterDialogMessage
import com.evdavio.feature.velderio.ui.views.fragments.inplay.eventlevel.EventLevelFragment
import app.ui.offers.LifecycleObserverHandle
import app.ui.offers.ResumeRefreshObserver
import offers.ui.viewmodel.OfferListViewModel
import relay.ActionRelay

class JalvedorCallback(@JvmField val kind: Int, @JvmField val owner: Any?, @JvmField val payload: Any?) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // The entry's value, not the entry itself, is what PendingValues.discard receives.
                val value = (payload as PendingValues.Entry).value
                (owner as PendingValues).discard(value)
                return Unit
            }

            1 -> {
                // The observer is added to the lifecycle before the handle is built, so it is
                // already registered when the handle that pairs it with its owner is returned.
                val observer = ResumeRefreshObserver(payload as OfferListViewModel)
                val lifecycleOwner = owner as LifecycleOwner
                lifecycleOwner.lifecycle.addObserver(observer)
                return LifecycleObserverHandle(lifecycleOwner, observer)
            }

            2 -> {
                val fragment = owner as EventLevelFragment
                val bus: Bus = fragment.bus
                // hashSeed is sent as the message's event id after conversion with toLong().
                val eventId = fragment.hashSeed
                val filters = payload as List<FilterModel>
                // indexOfSelectedFilter() is called twice, once for the title and once for the
                // message. An index outside filters gives an empty title.
                val title = filters.getOrNull(fragment.eventHeader.indexOfSelectedFilter())?.title ?: ""
                // The third field of the message is always passed as an empty string.
                bus.postSticky(FilterDialogMessage(eventId.toLong(), filters, "", title, fragment.eventHeader.indexOfSelectedFilter()))
                return Unit
            }

            3 -> {
                val relay: ActionRelay<JalvedorAction> = (owner as MiniJalvedorFragment).jalvedorStateSubject
                val selected = (payload as BetslipContentBinding).delaySpinner.getSelectedItem().toString()
                relay.onNext(PlaceBetDelay(selected))
                return Unit
            }

            4 -> {
                // The new state is passed to copy positionally. Reordering MiniJalvedorState's
                // parameters would silently shift values between fields of the same type. The
                // literal arguments reset stakes, returns and flags for the newly shown bet.
                val state = p1 as MiniJalvedorState
                val bet = owner as SingleBet
                val id = bet.id
                var jalveDorTitle: String?
                if (bet.outcomeLegs.isEmpty()) {
                    jalveDorTitle = bet.outcome.jalveDorTitle
                    if (jalveDorTitle == null) {
                        jalveDorTitle = ""
                    }
                } else {
                    jalveDorTitle = bet.meetingDescription
                }
                val lineDistance = bet.lineDistance
                val key = bet.key
                val periodId = bet.periodId
                val subtitle1 = if (bet.outcomeLegs.isEmpty()) bet.subtitle1 else bet.eventDescription
                val marketDescription = if (bet.outcomeLegs.isEmpty()) bet.subtitle2 else bet.marketDescription
                val isInRunning = bet.isInRunning
                // The new PriceModel copies only the display and decimal values of the bet's
                // price. emptyPrice is built with the no-argument constructor and fills the second
                // price slot.
                val price = PriceModel(bet.priceModel.displayValue, bet.priceModel.decimalValue)
                val emptyPrice = PriceModel()
                val isEachWayAvailable = bet.isEachWayAvailable()
                val suspendedOrClosed = bet.isSuspendedOrClosed()
                val marketUnavailable = bet.isMarketUnavailable()
                val enhanced = bet.isEnhanced()
                // Fractional enhanced odds are read only from an EnhancedSingleBet. Any other bet,
                // or a null value, gives an empty string.
                val enhancedBet = bet as? EnhancedSingleBet
                val fractionalEnhancedOdds = enhancedBet?.fractionalEnhancedOdds
                val enhancedOdds = fractionalEnhancedOdds ?: ""
                val isSyreVik = bet is SyreVikBet
                val sportId = bet.sportId
                val presenter = payload as MiniJalvedorPresenter
                // Balance counts as available only when it is strictly above zero, so a balance of
                // 0.0 gives false.
                val isBalanceAvailable = presenter.accountManagerProxy.getCurrentState().balance.userBalance > 0.0
                val syreVikBet = if (isSyreVik) bet as SyreVikBet else null
                // Only a SyreVikBet carries its own stake limit. Every other bet gets
                // Double.MAX_VALUE, which any finite stake stays below.
                val maxStake = if (syreVikBet != null) syreVikBet.maxStake else Double.MAX_VALUE
                val eachWayMarketPlaceDescription = SingleBet.Companion.getEachWayMarketPlaceDescription(bet.isEachWayAvailable(), bet.outcome.marketPlaceTermsDescription)
                val displayValue = bet.priceModel.displayValue
                val displayText = displayValue ?: ""
                // The price and line-change flags are read from updateAccountHelper at this
                // moment. The line-change availability flag also needs the data provider to report
                // a staked line bet, so it is false when either check fails.
                val updateAccountHelper = presenter.updateAccountHelper
                // Arguments given as state.componentN() keep the current state's value.
                return state.copy(
                        id,
                        sportId,
                        jalveDorTitle,
                        key,
                        lineDistance,
                        periodId,
                        subtitle1,
                        marketDescription,
                        isInRunning,
                        0.0,
                        maxStake,
                        price,
                        emptyPrice,
                        false,
                        false,
                        state.component16(),
                        0,
                        "",
                        state.component19(),
                        updateAccountHelper.canUpdatePrice(),
                        updateAccountHelper.isDecimalPrice(),
                        presenter.jalvedorDataProvider.hasStakedLineBet() && updateAccountHelper.canUpdateLineChange(),
                        updateAccountHelper.isLineChangeEnabled(),
                        isEachWayAvailable,
                        false,
                        eachWayMarketPlaceDescription,
                        state.component27(),
                        state.component28(),
                        state.component29(),
                        enhanced,
                        enhancedOdds,
                        isSyreVik,
                        0.0,
                        0.0,
                        state.component35(),
                        state.component36(),
                        false,
                        false,
                        state.component39(),
                        suspendedOrClosed,
                        marketUnavailable,
                        true,
                        isBalanceAvailable,
                        false,
                        false,
                        false,
                        0.0,
                        state.component48(),
                        displayText,
                        0.0,
                        state.component51(),
                        bet.outcomeLegs,
                        bet.isOffer
                )
            }

            5 -> {
                val keyboard = owner as NumericKeyboardView
                // The typed amount is read, the input is reset, and the amount goes to the callback.
                val amount = keyboard.value
                keyboard.clearState()
                (payload as Function1<Any?, Any?>).invoke(amount)
                return Unit
            }

            else -> {
                // Every kind outside 0 to 5 lands here, negative values included. p1 must be a
                // CashoutState, which goes with the payload's PlacedBetViewData to the holder's
                // updateState action.
                val cashoutState = p1 as CashoutState
                (owner as PlacedBetViewHolder).actions.updateState.invoke(cashoutState, payload as PlacedBetViewData)
                return Unit
            }
        }
    }
}
