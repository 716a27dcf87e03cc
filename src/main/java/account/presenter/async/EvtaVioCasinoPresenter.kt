/*
 * Presents a casino account's history and the spins of one game session, reporting failures
 * through the view. loadCasinoGameSpins starts a coroutine in the presenter's scope and fetches
 * spins for a session at an offset. It appends divider and spin rows to a list that the caller
 * owns and passes the view only the rows added by this call. When the response has a next offset,
 * it appends a LoadingMoreRow that carries the session id, that offset and the same list; the next
 * load-more call then removes the list's last row first. nextOffset and lastMonth hold paging
 * state that loadCasinoGamesHistoryPaged reads and writes.
 */
package account.presenter.async

import app.coroutines2.BasePresenter
import app.coroutines2.getOrCreateScope
import app.recycler.Renderable
import app.result.ApiResult2 as ApiResult
import account.domain.interactors.GetCasinoGameSpinsUseCase
import account.domain.interactors.GetCasinoHistoryUseCase
import com.evdavio.commons.presentation.views.recyclerview.rows.DividerCardViewRow
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.feature.account.R
import com.evdavio.feature.account.ui.presentation.views.fragments.EvtaVioView
import com.evdavio.feature.account.ui.presentation.views.recyclerview.rows.LoadingMoreRow
import com.evdavio.feature.account.ui.presentation.views.recyclerview.rows.EvtaVioCasinoSpinRow
import com.evdavio.feature.account.ui.presentation.views.recyclerview.rows.EvtaVioSportsStringSpinRow
import javax.inject.Inject
import kotlinx.coroutines.launch

class EvtaVioCasinoPresenter @Inject constructor(
    val accountManager: AccountManagerProxy,
    val getCasinoHistoryUseCase: GetCasinoHistoryUseCase,
    val getCasinoGameSpinsUseCase: GetCasinoGameSpinsUseCase,
) : BasePresenter<EvtaVioView>() {
    /**
     * Offset for the next history page, written by loadCasinoGamesHistoryPaged; it is 0 when the
     * response gives none or the page came back empty.
     */
    var nextOffset = 0
    /**
     * Calendar.MONTH of the last month header added; -1 means none yet, so the first history item
     * always gets a header.
     */
    var lastMonth = -1

    fun showError(error: String?, loadingMore: Boolean) {
        if (!isAttached()) {
            return
        }
        view.hideLoading()
        // A null or blank message falls back to the server-error text, so a description of "  "
        // shows that text instead.
        val errorMessage = error?.ifBlank { null } ?: view.errorMessage(EvtaVioView.ErrorMessages.SERVER_ERROR)
        // On a first load the error view replaces the content; when loading more, the rows already
        // shown stay and only a message appears.
        if (!loadingMore) {
            view.showErrorView(errorMessage)
        } else {
            view.showMessage(errorMessage)
        }
    }

    @Suppress("ReturnCount")
    fun loadCasinoGameSpins(rowStorage: MutableList<Renderable>, offset: Int?, page: Int, sessionId: String) {
        if (!isAttached()) {
            return
        }

        // The loading indicator is hidden again either at the end of the success branch or by
        // showError; a failed fetch passes loadingMore as true, so it shows a message rather than
        // the error view.
        view.showLoading()

        getOrCreateScope().launch {
            when (val casinoGameSpinResult = getCasinoGameSpinsUseCase.fetchGameSpins(sessionId, offset)) {
                is ApiResult.Success -> {
                    val response = casinoGameSpinResult.value
                    var index = 0
                    // A null offset marks the first batch for this session.
                    val loadingMore = offset != null
                    // Index of the first row that belongs to this batch of spins
                    var spinsTime = rowStorage.size
                    if (response?.casinoData.isNullOrEmpty()) {
                        // An empty first batch adds a padded divider and the empty-spin text; an
                        // empty load-more adds nothing, so the view receives an empty sublist.
                        if (loadingMore.not()) {
                            rowStorage.add(DividerCardViewRow(R.color.divider_casino_spin, view.getItemPadding().toInt()))
                            rowStorage.add(EvtaVioSportsStringSpinRow(view.errorMessage(EvtaVioView.ErrorMessages.EMPTY_SPIN_ERROR)))
                        }
                    } else {
                        if (loadingMore) {
                            // Replace the trailing loading row with a divider
                            spinsTime--
                            rowStorage.removeAt(spinsTime)
                            rowStorage.add(DividerCardViewRow(R.color.divider_casino_spin))
                        } else {
                            rowStorage.add(DividerCardViewRow(R.color.divider_casino_spin, view.getItemPadding().toInt()))
                        }
                        response?.casinoData?.let { spinsList ->
                            for (spin in spinsList) {
                                rowStorage.add(EvtaVioCasinoSpinRow(accountManager, spin))
                                // Dividers go only between spins: three spins give spin, divider,
                                // spin, divider, spin.
                                if (index < spinsList.size - 1) {
                                    rowStorage.add(DividerCardViewRow(R.color.divider_casino_spin))
                                }
                                index++
                            }
                        }
                        response?.nextOffset?.let {
                            rowStorage.add(LoadingMoreRow(sessionId, it.toInt(), rowStorage))
                        }
                    }

                    // subList is a view over rowStorage starting at spinsTime; for a load-more,
                    // spinsTime points at the removed row's slot, so the replacing divider is
                    // included. With 10 rows, spinsTime becomes 9 and rows from index 9 onward are
                    // passed.
                    view.childsLoadedSuccessfully(rowStorage.subList(spinsTime, rowStorage.size), loadingMore, page)
                    view.hideLoading()
                }

                is ApiResult.Failure -> showError(casinoGameSpinResult.error.description, true)
            }
        }
    }
}
