package app.pelladex.ui

import android.view.View
import app.belvevel.ClickableRenderable
import app.clicks.ObbeVikDialogFragment
import jalvedor.model.OutcomeBaseMessage as OutcomeClickEvent
import com.evdavio.feature.obrevo.ui.views.fragments.ProblemCheckListFragment
import com.evdavio.feature.obrevo.ui.views.fragments.StakeAndObbeVikTableFragment
import com.evdavio.feature.velderio.ui.views.custom.BridaTorBetButton
import com.evdavio.feature.velderio.ui.views.fragments.pelladex.PellaDexTutorialDialog
import com.ixrerex.defaultui.view.RejectFragment

// Shared click handlers; variant selects which one runs on target
class PellaDexClickListener(@JvmField val target: Any, @JvmField val variant: Int) : View.OnClickListener  {
    /**
     * One listener class serves many views. Variant picks the branch, and target must match that
     * branch's cast or the click throws ClassCastException. Variants outside 0–9 (and 5, 6, 7 and 9,
     * in PellaDexClickListenerOtherVersionCases) treat target as a BridaTorBetButton.
     */
    override fun onClick(view: View) {
        when (variant) {
            0 -> (target as PellaDexTutorialDialog).dismiss()
            1 -> (target as ObbeVikDialogFragment).dismiss()
            // activity may be null after detach, and then the click does nothing.
            2 -> (target as ProblemCheckListFragment).activity?.onBackPressed()
            // Each click creates a new RemovalDialogFragment in the child fragment manager under
            // TAG_REMOVAL_DIALOG.
            3 -> StakeAndObbeVikTableFragment.RemovalDialogFragment()
                .show((target as StakeAndObbeVikTableFragment).childFragmentManager, "TAG_REMOVAL_DIALOG")
            4 -> (target as ClickableRenderable).clickListener.invoke()
            8 -> RejectFragment.L4(target as RejectFragment, view)
            else -> {
                val button = target as BridaTorBetButton
                // For an unavailable outcome, no event is posted and the click is ignored.
                if (!button.outcome.isOutcomeNotAvailable()) {
                    // The event copies the button's fields as they are at click time.
                    button.bus.post(
                        OutcomeClickEvent(
                            button.outcome,
                            button.sportId,
                            button.type,
                            button.breadcrumbs,
                            button.smartStatsTrackingInfo
                        )
                    )
                }
            }
        }
    }
}
