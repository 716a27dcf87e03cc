/*
 * Presents the banking history list and withdrawal cancellation for a HistoryFragmentView.
 * loadBankingHistory fetches a page at an offset, stores the next offset and builds rows grouped
 * by day, with each group wrapped in rounded header and closing rows, then gives them to the view
 * to add. getAdditionalDataFromServer and RequestMoreItemsContinuation both request the page at
 * nextOffset. nextOffset and lastDay persist across pages, so a page that continues the previous
 * day's group adds no new header. cancelWithdrawal deletes a withdrawal and tells the view which
 * item was cancelled, and both network paths send failures through showHistoryError.
 */
package account.presenter.async

import account.domain.interactors.RepoHolder
import app.cashier.repository.CashierInteractor
import app.coroutines2.BasePresenter
import app.recycler.Renderable
import app.result.ApiResult2
import com.evdavio.commons.presentation.views.recyclerview.rows.RoundedCornerRow
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.feature.account.ui.presentation.views.fragments.HistoryFragmentView
import com.evdavio.feature.account.ui.presentation.views.recyclerview.rows.BankingHistoryRow
import com.evdavio.feature.account.ui.presentation.views.recyclerview.rows.HistoryDateRow
import javax.inject.Inject

class HistoryPresenter @Inject constructor(
    val accountManager: AccountManagerProxy,
    val getHistory: RepoHolder,
    val deleteWithdrawal: CashierInteractor
) : BasePresenter<HistoryFragmentView>() {

    companion object {

        /**
         * A non-empty message goes to historyRequestError; otherwise the view's promotions error
         * message is shown through showErrorView. Nothing happens while the presenter is detached.
         */
        @JvmStatic
        fun showHistoryError(
            presenter: HistoryPresenter,
            message: String?
        ) {
            if (presenter.isAttached()) {
                val errorMessage = if (message.isNullOrEmpty()) {
                    presenter.view?.getPromotionsErrorMessage()
                } else {
                    message
                }
                if (!message.isNullOrEmpty()) {
                    presenter.view?.historyRequestError(message)
                } else {
                    presenter.view?.showErrorView(errorMessage)
                }
            }
        }
    }

    /**
     * Offset of the next page as returned by the server, or 0 when the response gave none.
     */
    var nextOffset: Int = 0

    /**
     * Day of the last date header added, -1 before any; loading a page never resets it, so it
     * carries across pages.
     */
    var lastDay: Int = -1

    /** Loads the page after the rows already shown, from nextOffset. */
    suspend fun getAdditionalDataFromServer() = loadBankingHistory(nextOffset)

    suspend fun loadBankingHistory(offset: Int?) {
        if (isAttached()) {
            view?.showLoading()
            when (val response = getHistory.repository.getBankingHistory(offset)) {
                is ApiResult2.Success -> {
                    if (isAttached()) {
                        // Read before nextOffset is overwritten, so it tells whether an earlier
                        // page returned an offset to follow.
                        val didOffsetRequest = nextOffset > 0
                        val bankingHistory = response.value
                        nextOffset = bankingHistory.nextOffset ?: 0
                        val renderables = mutableListOf<Renderable>()
                        var listIsEmpty = true
                        if (bankingHistory.bankingHistory.isNotEmpty()) {
                            for (data in bankingHistory.bankingHistory) {
                                // A new day starts a group: an earlier group in this batch is
                                // closed with a top-layout row, then a header row and the date row
                                // are added.
                                if (lastDay == -1 || lastDay != data.createdDate[2]) {
                                    lastDay = data.createdDate[2]
                                    if (renderables.isNotEmpty()) {
                                        val roundedRow1 = RoundedCornerRow(
                                            app.R.layout.row_transaction_history_top,
                                            app.R.drawable.bkg_selection_container
                                        )
                                        renderables.add(roundedRow1)
                                    }
                                    renderables.add(
                                        RoundedCornerRow(
                                            app.R.layout.row_transaction_history_header,
                                            app.R.drawable.bkg_selection_container_mixed
                                        )
                                    )
                                    renderables.add(HistoryDateRow(data.createdDate))
                                } else {
                                    // When a follow-up page opens on the day the last page ended
                                    // with, such as day 12 then day 12 again, the view drops its
                                    // trailing rounded row so the group continues.
                                    if (didOffsetRequest && listIsEmpty) {
                                        view?.removeRoundedBottomRow()
                                    }
                                }
                                renderables.add(BankingHistoryRow(accountManager, data))
                                listIsEmpty = false
                            }
                            // Each non-empty page ends with this closing row, which the next page
                            // may remove as above.
                            val roundedRow2 = RoundedCornerRow(
                                app.R.layout.row_transaction_history_top,
                                app.R.drawable.bkg_selection_container
                            )
                            renderables.add(roundedRow2)
                            view?.addRenderables(renderables)
                        } else {
                            // An empty page calls historyEmptyResponse, and showContent then runs
                            // in both cases.
                            view?.historyEmptyResponse()
                        }
                        view?.showContent()
                    }
                }
                is ApiResult2.Failure -> {
                    showHistoryError(this, response.error.description)
                }
            }
        }
    }

    suspend fun cancelWithdrawal(
        withdrawalId: String,
        cancelledId: String
    ) {
        // withdrawalId goes only to the repository, and cancelledId only to the view.
        when (val response = deleteWithdrawal.repository.deleteWithdrawal(
            withdrawalId
        )) {
            is ApiResult2.Success -> {
                if (isAttached()) {
                    view?.onWithdrawalCancelled(cancelledId)
                }
            }
            is ApiResult2.Failure -> {
                showHistoryError(this, response.error.description)
            }
        }
    }
}
