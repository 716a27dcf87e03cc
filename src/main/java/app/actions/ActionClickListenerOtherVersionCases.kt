// Another version's event level retry (1), time-out banner content (5) and account details / KYC address click accessors (7, 8) merged by R8
// into ActionClickListener; nothing in the program creates these kinds (the screens wire these clicks inline). Kept out of the build (build-tools/excluded.txt).
package app.actions

import android.view.View
import com.evdavio.feature.account.ui.presentation.views.fragments.address.KYCUpdateAddressFragment
import com.evdavio.feature.account.ui.presentation.views.fragments.AccountDetailsFragment
import com.evdavio.feature.obrevo.ui.views.fragments.TimeOutBannerFragment
import com.evdavio.feature.velderio.ui.views.fragments.inplay.eventlevel.EventLevelFragment

class ActionClickListenerOtherVersionCases(@JvmField val target: Any, @JvmField val id: Int): View.OnClickListener {

    override fun onClick(view: View?) {
        when(id) {
            1 -> {
                val presenter = (target as EventLevelFragment).eventLevelPresenter()
                val levelView = presenter.eventLevelView
                // No retry happens while the presenter has no view attached.
                if (levelView != null) {
                    levelView.retry(presenter.eventId)
                }
            }
            // TaggedClickListener sends false for the same banner button; this branch sends true.
            5 -> (target as TimeOutBannerFragment.BannerContent).viewModel.onBannerButtonClicked(true)
            7 -> AccountDetailsFragment.onEditAddressClicked(target as AccountDetailsFragment, view)
            8 -> KYCUpdateAddressFragment.onCancelClicked(target as KYCUpdateAddressFragment, view)
            else -> throw IllegalStateException("unknown kind")
        }
    }
}
