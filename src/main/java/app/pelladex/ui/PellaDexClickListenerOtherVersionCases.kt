// Another version's how-it-works item, KYC card, placeholder screen click accessors (5, 6, 7) and profit-and-loss retry
// (9) merged by R8 into PellaDexClickListener; nothing in the program creates these kinds. Kept out of the build (build-tools/excluded.txt).
package app.pelladex.ui

import android.view.View
import app.howitworks.HowItWorksItem
import com.evdavio.commons.presentation.views.custom.HowDoesItWorkView
import com.evdavio.feature.account.ui.presentation.views.custom.KYCCardLayout
import com.evdavio.feature.account.ui.presentation.views.fragments.EvtaVioSportsPlaceholderFragment
import com.evdavio.feature.mytransactions.ui.presentation.fragments.ProfitAndLossFragment

class PellaDexClickListenerOtherVersionCases(@JvmField val target: Any, @JvmField val variant: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (variant) {
            5 -> HowDoesItWorkView.onViewClicked(target as HowItWorksItem, view)
            6 -> KYCCardLayout.onViewClicked(target as KYCCardLayout, view)
            7 -> EvtaVioSportsPlaceholderFragment.onViewClicked(target as EvtaVioSportsPlaceholderFragment, view)
            9 -> (target as ProfitAndLossFragment).viewModel.actions.retry.onNext(Unit)
            else -> throw IllegalStateException("unknown kind")
        }
    }
}
