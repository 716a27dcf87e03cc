package account.presenter.async

import app.coroutines2.BasePresenter
import app.bets.CashoutHistoryUseCase
import app.bets.OpenBetsPagedSource
import app.bets.OpenBetsUseCase
import app.bets.SettledBetsPagedSource
import com.evdavio.apiclient.data.models.account.BetsStatusFilter
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.feature.account.ui.presentation.views.fragments.EvtaVioView
import com.evdavio.feature.evtavio.domain.models.evtavio.PendingPayoutTranslation
import javax.inject.Inject

/**
 * Paging state for the sports bet list. page, hasNextPage and lastSettledMonth are advanced by
 * fetchBets.
 */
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
     * Next page to request. fetchBets increments it only when the server reports another page.
     */
    var page = 1
    var hasNextPage = true
    /**
     * -1 means no settled month header has been emitted yet.
     */
    var lastSettledMonth: Int = -1

    fun showError(error: String?, loadingMore: Boolean) {
        if (isAttached()) {
            view.hideLoading()
            // Null or empty falls back to the promotions error text. A blank but non-empty message
            // is shown as is.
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
}
