/*
 * Loads one casino history page at an offset and turns it into rows. Each item gets a month header
 * when its month differs from lastMonth, followed by an open corner, its ticket row and a close
 * corner. lastMonth persists across pages, so a header is not repeated when a page continues the
 * same month. Non-empty rows go to populateData with clearExisting. An empty page sets nextOffset
 * to 0 and shows the empty view, and a failure shows the error view.
 */
package account.presenter.async

import app.recycler.Renderable
import app.result.ApiResult2 as ApiResult
import com.evdavio.commons.presentation.views.recyclerview.rows.RoundedCornerRow
import com.evdavio.feature.account.R
import com.evdavio.feature.account.ui.presentation.views.recyclerview.rows.MyAccountLotteryBetsTicketDateRow
import com.evdavio.feature.account.ui.presentation.views.recyclerview.rows.EvtaVioCasinoMainTicketRow
import java.util.Calendar

@Suppress("ReturnCount")
suspend fun EvtaVioCasinoPresenter.loadCasinoGamesHistoryPaged(offset: Int?, clearExisting: Boolean) {
    when (val casinoHistoryResponse = getCasinoHistoryUseCase.fetchCasinoHistory(offset)) {
        is ApiResult.Success -> {
            val rowStorage = ArrayList<Renderable>()
            // The offset falls back to 0 when the response value or its nextOffset is null.
            nextOffset = casinoHistoryResponse.value?.nextOffset ?: 0
            val casinoHistoryList = casinoHistoryResponse.value?.casinoData.orEmpty()
            if (casinoHistoryList.isNotEmpty()) {
                for (item in casinoHistoryList) {
                    if (lastMonth == -1 || lastMonth != item.dateCreated.get(Calendar.MONTH)) {
                        lastMonth = item.dateCreated.get(Calendar.MONTH)
                        rowStorage.add(MyAccountLotteryBetsTicketDateRow(item.dateCreated))
                    }
                    rowStorage.add(RoundedCornerRow(R.layout.rounded_open_corner, R.drawable.round_top_all))
                    rowStorage.add(EvtaVioCasinoMainTicketRow(accountManager, item))
                    rowStorage.add(RoundedCornerRow(R.layout.rounded_close_corner, R.drawable.round_bot_all))
                }
                view.populateData(rowStorage, clearExisting)
                view.hideLoading()
            } else {
                // Setting 0 here as well marks that no further page follows an empty one.
                nextOffset = 0
                view.onEmptyResponse()
                view.hideLoading()
            }
        }

        is ApiResult.Failure -> showError(casinoHistoryResponse.error.description, false)
    }
}
