/*
 * Keeps a list of enhanced-outcome offers and converts outcomes between plain and enhanced forms
 * by it. refreshOffers fills the list from the offers use case and subscribes to the push gateway,
 * whose messages switch offers on or off in place. enhanceOutcome looks up an active offer by
 * outcome id and returns the matching form. unsubscribe stops the push listener, unsubscribeAll
 * also drops pending loads, and shutdown also empties the list.
 */
package enhanced.outcomes

import com.evdavio.apiclient.data.models.common.OutcomeBaseModel
import com.evdavio.apiclient.data.models.inplay.eventlevel.EnhancedMarketOutcomeModel
import com.evdavio.apiclient.data.models.inplay.eventlevel.MarketOutcomeModel
import com.evdavio.apiclient.data.models.offers.EnhancedOutcome
import com.evdavio.apiclient.data.models.offers.EnhancedOutcomeOfferDto
import com.evdavio.apiclient.data.models.sports.BridaTorEnhancedOutcomeModel
import com.evdavio.apiclient.data.models.sports.BridaTorOutcomeModel
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.enhancedoutcomes.PushGatewayEnhancedOutcomes
import com.evdavio.enhancedoutcomes.data.models.EnhancedOffersResultDto
import com.evdavio.enhancedoutcomes.data.models.OfferPushGatewayDto
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The app's [OutcomeEnhancer]: holds the user's offers from the offers service, follows their
 * opt-in changes from the push gateway and enhances outcomes by them.
 */
class EnhancedOutcomeManager(
    private val enhancedOffersUsecase: EnhancedOffersUsecase,
    private val pushGateway: PushGatewayEnhancedOutcomes,
    private val accountManager: AccountManagerProxy
) : OutcomeEnhancer {

    /**
     * A copy-on-write list, because loads, pushes and lookups can touch it from different threads.
     * Iteration reads a snapshot and never throws on concurrent change.
     */
    val activeOffers: MutableList<EnhancedOutcomeOfferDto> = CopyOnWriteArrayList()

    /** Told the outcome id of each offer that a push turned on or off. */
    var listener: ((Long) -> Unit)? = null

    private val disposables = CompositeDisposable()
    private var pushSubscription: Disposable? = null

    override fun refreshOffers() {
        // A failed load clears the list, so no outcome stays enhanced on stale offers.
        disposables.add(
            enhancedOffersUsecase.getEnhancedOffers()
                .subscribeOn(Schedulers.io())
                .subscribe({ onOffers(it) }, { activeOffers.clear() })
        )
        // Disposing the old subscription first keeps repeated refreshes from stacking listeners
        // that would each apply every push.
        pushSubscription?.dispose()
        pushSubscription = pushGateway.eventsSource.subscribe { onPush(it) }
        pushGateway.accountId = accountManager.getCurrentState().accountInfo.id
    }

    // The offers are replaced, not merged; offers without outcomes add nothing.
    private fun onOffers(result: EnhancedOffersResultDto) {
        activeOffers.clear()
        result.offers?.forEach { offer -> activeOffers.addAll(offer.enhancedOutcomes.orEmpty()) }
    }

    // Every known offer that the push names is updated.
    private fun onPush(push: OfferPushGatewayDto) {
        activeOffers.forEach { offer ->
            val update = push.enhancedOutcomes.firstOrNull { it.outcomeId == offer.outcomeId } ?: return@forEach
            // The offer is changed in place, so later enhanceOutcome calls see the new flag
            // without a reload.
            offer.active = update.active
            listener?.invoke(update.outcomeId)
        }
    }

    override fun enhance(outcome: OutcomeBaseModel): OutcomeBaseModel = enhanceOutcome(outcome) as OutcomeBaseModel

    override fun enhanceOutcome(outcome: Any?): Any? {
        // Anything that is neither an OutcomeBaseModel nor a MarketOutcomeModel, null included, is
        // returned unchanged.
        val id = when (outcome) {
            is OutcomeBaseModel -> outcome.id
            is MarketOutcomeModel -> outcome.id
            else -> return outcome
        }
        // An offer counts only while active. For example, if a push switched off the offer for
        // outcome 42, outcome 42 comes back in its plain form.
        val offer = activeOffers.firstOrNull { it.outcomeId == id && it.active }
        // Enhanced forms stay enhanced while an offer covers them and fall back to their base form
        // when none does. Plain forms become enhanced only when an offer exists, taking its stakes
        // and enhanced odds.
        return when (outcome) {
            is BridaTorEnhancedOutcomeModel -> if (offer != null) outcome else outcome.createBaseOutcome()
            is EnhancedOutcome -> if (offer != null) outcome else outcome.createBaseOutcome()
            is EnhancedMarketOutcomeModel -> if (offer != null) outcome else outcome.parentModel
            null -> null
            else -> if (offer == null) outcome else when (outcome) {
                is BridaTorOutcomeModel -> BridaTorEnhancedOutcomeModel.createFromBaseOutcome(
                    outcome, offer.minStake, offer.maxStake, offer.fractionalEnhancedOdds)
                is MarketOutcomeModel -> EnhancedMarketOutcomeModel.createFromNormalOutcome(outcome).apply {
                    fractionalEnhancedOdds = offer.fractionalEnhancedOdds
                    maxStake = offer.maxStake
                    minStake = offer.minStake
                }
                else -> EnhancedOutcome.createFromBaseOutcome(
                    outcome as OutcomeBaseModel, offer.minStake, offer.maxStake, offer.fractionalEnhancedOdds)
            }
        }
    }

    override fun unsubscribe() {
        pushSubscription?.dispose()
        pushSubscription = null
    }

    override fun unsubscribeAll() {
        // clear disposes the pending loads but leaves the container usable, so a later
        // refreshOffers can add to it again.
        disposables.clear()
        unsubscribe()
    }

    override fun shutdown() {
        unsubscribeAll()
        activeOffers.clear()
    }
}
