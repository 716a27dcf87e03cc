/*
 * Presents the sports bet list and keeps its paging state: the status filter, the next page
 * number, whether more pages exist, and the month of the last settled-date header. Its public
 * methods launch coroutines in the presenter scope that run the package's fetchBets and
 * fetchTranslations extensions, which are imported under aliases. fetchBets(filter) resets all
 * paging state before loading, and loadNextPage loads only while another page exists. The
 * extensions write page, hasNextPage, lastSettledMonth and pendingPayoutTranslation back into this
 * presenter.
 */
package account.presenter.async

import app.coroutines2.BasePresenter
import app.coroutines2.getOrCreateScope
import app.bets.CashoutHistoryUseCase
import app.bets.OpenBetsPagedSource
import app.bets.OpenBetsUseCase
import app.bets.SettledBetsPagedSource
import com.evdavio.apiclient.data.models.account.BetsStatusFilter
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.feature.account.ui.presentation.views.fragments.EvtaVioView
import com.evdavio.feature.evtavio.domain.models.evtavio.PendingPayoutTranslation
import javax.inject.Inject
import kotlinx.coroutines.launch
import account.presenter.async.fetchBets as loadBetsPage
import account.presenter.async.fetchTranslations as loadPendingPayoutTranslation

class EvtaVioSportsPresenter @Inject internal constructor(
    val accountManager: AccountManagerProxy,
    internal val getOpenBetsPagedUseCase: OpenBetsPagedSource,
    internal val getSettledBetsPagedUseCase: SettledBetsPagedSource,
    val getBetsByIdUseCase: OpenBetsUseCase,
    internal val getPendingPayoutTranslationsUseCase: CashoutHistoryUseCase
) : BasePresenter<EvtaVioView>() {
    var statusFilter = BetsStatusFilter.OPEN
    var pendingPayoutTranslation: PendingPayoutTranslation? = null
    /**
     * Number of the next page to request; the extension advances it only when the response says
     * another page exists.
     */
    var page = 1
    var hasNextPage = true
    var lastSettledMonth: Int = -1

    fun showError(error: String?, loadingMore: Boolean) {
        if (isAttached()) {
            view.hideLoading()
            // A null or empty message falls back to the promotions-error text; a blank but
            // non-empty string is shown as it is.
            val errorMessage = if (error == null || error.isEmpty()) {
                view.errorMessage(EvtaVioView.ErrorMessages.PROMOTIONS_ERROR)
            } else {
                error
            }
            if (!loadingMore) {
                view.showErrorView(errorMessage)
            } else {
                view.showMessage(errorMessage)
            }
        }
    }

    /** Starts the list again from its first page for [filter]. */
    fun fetchBets(filter: BetsStatusFilter) {
        statusFilter = filter
        page = 1
        hasNextPage = true
        // Resetting to -1 makes the first settled bet of the new list open a month header.
        lastSettledMonth = -1
        // The aliased name calls the top-level extension, not this member.
        getOrCreateScope().launch { loadBetsPage() }
    }

    /**
     * Loads the page after the ones shown (the list reached its bottom). False when there is no
     * further page, so the list's scroll listener may ask again.
     */
    fun loadNextPage(): Boolean {
        // When paging has ended, no coroutine is started.
        if (!hasNextPage) return false
        getOrCreateScope().launch { loadBetsPage() }
        return true
    }

    /** Loads the pending-payout translation that the bet rows show. */
    fun fetchTranslations() {
        getOrCreateScope().launch { loadPendingPayoutTranslation() }
    }
}
