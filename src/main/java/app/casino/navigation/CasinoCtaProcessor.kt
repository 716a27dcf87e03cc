/*
 * Dispatches each BetAction call-to-action to one BetPlacementCallbacks method and unpacks its
 * fields as arguments. Null titles, subtitles, event names and labels are passed as empty strings.
 */
package app.casino.navigation

import app.callbacks9.BetPlacementCallbacks
import app.cta3.BetAction
import app.parcel2.CallToAction
import cta.CtaProcessor
import kotlin.reflect.KClass

internal class CasinoCtaProcessor(
    private val casinoNavigation: BetPlacementCallbacks
) : CtaProcessor {

    /**
     * Declares BetAction as the type this processor handles, so a cta given to process is expected
     * to be one of its subtypes.
     */
    override val ctaClass: KClass<BetAction> = BetAction::class

    override fun process(cta: CallToAction) {
        // A GameAction must carry a non-null gameName, because the non-null assertion throws
        // otherwise; a CallToAction that matches no branch is ignored.
        when (cta) {
            is BetAction.CategoryAction -> casinoNavigation.onBetRejected(
                cta.category,
                cta.categoryLabel,
                cta.lobbyTag
            )
            is BetAction.SessionStartAction -> casinoNavigation.onBetUpdated(
                cta.startTime,
                cta.title.orEmpty(),
                cta.subtitle.orEmpty(),
                cta.isLive,
                cta.sessionData
            )
            is BetAction.GameAction -> casinoNavigation.onBetAccepted(
                cta.gameId,
                cta.gameName!!,
            )
            is BetAction.TrackedEvent -> casinoNavigation.onBetCashedOut(
                cta.eventId,
                cta.eventName.orEmpty(),
                cta.eventLabel.orEmpty(),
                cta.tracking
            )
            is BetAction.GameIdAction -> casinoNavigation.onBetCancelled(
                cta.gameId
            )
        }
    }
}
