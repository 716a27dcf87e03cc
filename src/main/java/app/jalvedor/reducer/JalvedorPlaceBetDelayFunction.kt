/*
 * Case 0 maps StakeDecreased to a NewStake of zero. Other cases log placeBetDelay for a
 * JalvedorAction and return Unit.
 */
package app.jalvedor.reducer

import app.jalvedor.events.JalvedorAction
import app.jalvedor.events.StakeDecreased
import elrevia.NewStake
import com.evdavio.feature.jalvedor.ui.presenters.MiniJalvedorPresenter

class JalvedorPlaceBetDelayFunction(
    val presenter: MiniJalvedorPresenter,
    val case: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? =
        when (case) {
            0 -> {
                p1 as StakeDecreased
                // A decrease always resets the stake to 0.00, whatever the event carries.
                NewStake(0.00, false)
            }
            else -> {
                p1 as JalvedorAction
                presenter.jalvedorLogger.log("placeBetDelay")
                Unit
            }
        }
}
