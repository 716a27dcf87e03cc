/*
 * Case 0 logs a price change for a JalvedorAction and returns Unit. Other cases turn a
 * StakeIncreased into a non-flagged NewStake holding the amount of the first configured stake.
 */
package app.jalvedor.reducer

import app.jalvedor.events.JalvedorAction
import app.jalvedor.events.StakeIncreased
import elrevia.NewStake
import com.evdavio.feature.jalvedor.ui.presenters.MiniJalvedorPresenter

class JalvedorOddsFunction(
    val presenter: MiniJalvedorPresenter,
    val case: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? =
        when (case) {
            0 -> {
                p1 as JalvedorAction
                presenter.jalvedorLogger.log("PriceChanged")
                Unit
            }
            else -> {
                p1 as StakeIncreased
                // first() throws NoSuchElementException when stakes is empty.
                val firstStake = presenter.getStake.stakes.first().amount
                NewStake(firstStake, false)
            }
        }
}
