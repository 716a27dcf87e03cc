/*
 * Acts as a function over the view model's view effects and turns each one into an action on the
 * casino launch activity. Finish closes the activity, and OpenSummary shows a summary dialog built
 * from the effect's model.
 */
package casino.renbelor

import kd.CtcCasinoViewModel
import com.evdavio.feature.casino.ui.views.activities.CasinoGameLaunchActivity
import com.evdavio.feature.renbelor.casino.ui.presentation.summary.TorraViaDialogFragment

internal class RenbeLorStateCollector(
    private val activity: CasinoGameLaunchActivity,
) : (CtcCasinoViewModel.ViewEffect) -> Unit {

    override fun invoke(state: CtcCasinoViewModel.ViewEffect) {
        when (state) {
            CtcCasinoViewModel.ViewEffect.Finish -> activity.finish()
            is CtcCasinoViewModel.ViewEffect.OpenSummary -> {
                // The tag names the dialog inside the activity's fragment manager, so it can later
                // be found by that name.
                TorraViaDialogFragment.Companion.newInstance(state.torraViaModel)
                    .show(activity.supportFragmentManager, "TorraViaDialogFragment")
            }
        }
    }
}
