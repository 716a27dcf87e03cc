package app.evtavio.placedbets

import com.evdavio.feature.evtavio.domain.models.evtavio.PlacedBet
import com.evdavio.feature.evtavio.ui.presentation.ui.placedbets.PlacedBetsViewModel
import evtavio.util.BetHelper
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Dismissed cash-outs: the bets' cash-out and scoreboard push topics are unsubscribed, and 3.5 seconds later the
 * bets leave the in-progress set, as a removed bet does.
 */
class UnsubscribeBetsCoroutine(
    private val viewModel: PlacedBetsViewModel,
    private val bets: List<PlacedBet>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val pushGateway = viewModel.pushGatewayEventsHandler.pushGateway
        pushGateway.unSubscribeBetsPushGateway(
            BetHelper.getPendingCashoutContexts(bets),
            BetHelper.getEssentialScoreboardUrls(bets),
        )
        delay(3500L)
        bets.forEach { viewModel.betsInProgressDataHandler.ids.remove(it.id) }
    }
}
