package app.casino.navigation

import app.callbacks9.BetPlacementCallbacks
import app.cta3.BetAction
import app.parcel2.CallToAction
import cta.CtaProcessor
import kotlin.reflect.KClass

class CasinoCtaProcessor(
    private val casinoNavigation: BetPlacementCallbacks
) : CtaProcessor<BetAction> {

    /**
     * Declares BetAction as the type this processor handles.
     */
    override val ctaClass: KClass<BetAction> = BetAction::class

    override fun process(cta: CallToAction) {
        // Only BetAction subtypes are matched; any other CallToAction is ignored.
        when (cta) {
            is BetAction.CategoryAction -> casinoNavigation.onBetRejected(
                category = cta.category,
                lobby = cta.categoryLabel,
                lobbyTag = cta.lobbyTag
            )
            is BetAction.SessionStartAction -> casinoNavigation.onBetUpdated(
                gameId = cta.startTime,
                gameName = cta.title.orEmpty(),
                launchLocation = cta.subtitle.orEmpty(),
                isFtpGame = cta.isLive,
                sessionData = cta.sessionData
            )
            is BetAction.GameAction -> casinoNavigation.onBetAccepted(
                gameId = cta.gameId,
                gameName = cta.gameName!!,
            )
            is BetAction.TrackedEvent -> casinoNavigation.onBetCashedOut(
                gameId = cta.eventId,
                gameName = cta.eventName.orEmpty(),
                launchLocation = cta.eventLabel.orEmpty(),
                tracking = cta.tracking
            )
            is BetAction.GameIdAction -> casinoNavigation.onBetCancelled(
                gameId = cta.gameId
            )
        }
    }
}
