package holders

import com.evdavio.raf.v2.ui.RafFriendsListViewModel
import com.evdavio.raf.v2.ui.RafLaunchViewModel
import com.evdavio.raf.v2.ui.RafReferralListItemViewModel

/** What the refer-a-friend screens take from the view-model component. */
interface ViewModelProviderHolder {
    fun rafLaunchViewModel(): RafLaunchViewModel
    fun rafRewardsViewModel(): RafFriendsListViewModel
    fun rafReferralListItemViewModelFactory(): RafReferralListItemViewModel.Factory
}
