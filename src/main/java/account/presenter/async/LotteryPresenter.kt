package account.presenter.async

import account.domain.interactors.GetLottoBetsHistoryUseCase
import app.coroutines2.BasePresenter
import app.coroutines2.getOrCreateScope
import app.recycler.Renderable
import com.evdavio.apiclient.data.models.account.BetsStatusFilter
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.feature.account.ui.presentation.views.fragments.LotteryFragmentView
import javax.inject.Inject
import kotlinx.coroutines.launch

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

    /** Loads the first page for [filter]; the rows replace what the view shows. */
    fun requestData(filter: BetsStatusFilter) {
        statusFilter = filter
        nextOffset = 0
        lastSettledDay = -1
        getOrCreateScope().launch { FetchLottoBetsHistoryContinuation(this@LotteryPresenter, filter, 0, false).run() }
    }

    /**
     * Loads the page at nextOffset and appends it. False when there is no next page, so the scroll
     * listener may ask again later.
     */
    fun loadMoreData(): Boolean {
        if (nextOffset == 0) return false
        getOrCreateScope().launch { FetchLottoBetsHistoryContinuation(this@LotteryPresenter, statusFilter, nextOffset, true).run() }
        return true
    }
}
