/*
 * Handles close and decrease events for the presenter. Both branches return Unit, so callers
 * depend only on the side effect.
 */
package app.jalvedor.reducer

import app.jalvedor.events.JalvedorAction
import app.jalvedor.events.CloseJalvedor
import com.evdavio.feature.jalvedor.ui.presenters.MiniJalvedorPresenter

/**
 * case 0 clears the jalvedor on CloseJalvedor; any other case only logs.
 */
class JalvedorTakeDecreasedFunction(
    val presenter: MiniJalvedorPresenter,
    val case: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? =
        when (case) {
            0 -> {
                // The cast throws ClassCastException for any other event type, so this case must
                // receive only CloseJalvedor.
                p1 as CloseJalvedor
                presenter.jalvedorDataProvider.clearJalvedor()
                Unit
            }
            else -> {
                p1 as JalvedorAction
                presenter.jalvedorLogger.log("takeDescreased")
                Unit
            }
        }
}
