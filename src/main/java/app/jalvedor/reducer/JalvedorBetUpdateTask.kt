/*
 * For case 0, copies the presenter's current bet state onto the matching single bet in the data
 * provider and places that bet; other cases dispose the held Disposable. When no single bet
 * matches the state's id, a sticky BetNotFound is posted on the bus and nothing is placed.
 */
package app.jalvedor.reducer

import app.jalvedor.messages.BetNotFound
import com.evdavio.feature.jalvedor.domain.data.models.SyreVikBet
import com.evdavio.feature.jalvedor.ui.presenters.MiniJalvedorPresenter
import com.evdavio.pgate.data.services.PushGatewayDepositLimitService
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.functions.Action

/**
 * target must be a MiniJalvedorPresenter for case 0 and a Disposable for any other case.
 */
class JalvedorBetUpdateTask(
    val target: Any,
    val case: Int,
) : Action {
    override fun run() {
        when (case) {
            0 -> {
                val gate = target as MiniJalvedorPresenter
                gate.jalvedorDataProvider.run {
                    // Flags are reset first, whether or not a matching bet is found below.
                    resetChangeFlags()
                    // The first bet whose outcome id equals the state id wins, and any later
                    // duplicates are left untouched.
                    val currentSingleBet =
                        getSingleBetList().firstOrNull { bet ->
                            bet.outcome.id == gate.jalvedorState.id
                        }
                    if (currentSingleBet == null) {
                        val betNotFound = BetNotFound()
                        gate.bus.postSticky(betNotFound)
                    } else {
                        // Stake and each-way flag are written onto the bet before placement, so
                        // the placement call reads the values held in the presenter state.
                        currentSingleBet.stake = gate.jalvedorState.stake
                        currentSingleBet.isEachWay = gate.jalvedorState.isEachWayChecked
                        // A SyreVikBet takes its own placement call, and every other single bet
                        // goes through placeLimitsExceededSingleBet. Both calls receive the
                        // bonus-fund flag from state.
                        if (currentSingleBet is SyreVikBet) {
                            placeSyreVikBet(
                                currentSingleBet,
                                gate.jalvedorState.bonusFundChecked,
                            )
                        } else {
                            placeLimitsExceededSingleBet(
                                currentSingleBet,
                                gate.jalvedorState.bonusFundChecked,
                            )
                        }
                    }
                }
            }
            else -> {
                (target as Disposable).dispose()
            }
        }
    }
}
