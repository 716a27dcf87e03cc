package app.jalvedor.reducer

import app.jalvedor.events.JalvedorAction
import app.jalvedor.events.ClearJalvedor
import elrevia.CancelDelayedBetPlace
import com.evdavio.feature.jalvedor.ui.presenters.MiniJalvedorPresenter

/**
 * case 0 cancels the delayed placement for the selected odd on ClearJalvedor; any other case only
 * logs.
 */
class JalvedorDismissFunction(
    val presenter: MiniJalvedorPresenter,
    val case: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? =
        when (case) {
            0 -> {
                p1 as ClearJalvedor
                val selectedOdds = presenter.jalvedorState.selectedOdd
                CancelDelayedBetPlace(selectedOdds)
            }
            else -> {
                p1 as JalvedorAction
                presenter.jalvedorLogger.log("dismiss")
                Unit
            }
        }
}
