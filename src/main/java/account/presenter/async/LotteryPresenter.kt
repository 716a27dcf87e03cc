package account.presenter.async

import account.domain.interactors.GetLottoBetsHistoryUseCase
import app.coroutines2.BasePresenter
import app.recycler.Renderable
import com.evdavio.apiclient.data.models.account.BetsStatusFilter
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.feature.account.ui.presentation.views.fragments.LotteryFragmentView
import javax.inject.Inject

class LotteryPresenter @Inject constructor(
    val accountManager: AccountManagerProxy,
    val getLottoBetsHistory: GetLottoBetsHistoryUseCase,
) : BasePresenter<LotteryFragmentView>() {

    /**
     * Next page offset; 0 when the response gave none.
     */
    var nextOffset: Int = 0

    /**
     * Cleared and refilled by each fetch.
     */
    val tickets = ArrayList<Renderable>()

    var statusFilter: BetsStatusFilter = BetsStatusFilter.OPEN

    /**
     * -1 means no date header yet; kept across pages.
     */
    var lastSettledDay = -1
}
