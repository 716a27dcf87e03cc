/*
 * Fetches one page of lotto bet history for a filter and offset and turns it into dated ticket
 * rows for the LotteryPresenter's view. The presenter creates it and runs it in its scope. run
 * updates the presenter's nextOffset, lastSettledDay and tickets list, so a page's date headers
 * depend on the day the previous page left in lastSettledDay.
 */
package account.presenter.async

import app.result.ApiResult2
import com.evdavio.apiclient.data.models.account.BetsStatusFilter
import com.evdavio.feature.account.ui.presentation.views.recyclerview.rows.LotteryTicketRow
import com.evdavio.feature.account.ui.presentation.views.recyclerview.rows.MyAccountLotteryBetsTicketDateRow

internal class FetchLottoBetsHistoryContinuation(
    private val presenter: LotteryPresenter,
    private val filter: BetsStatusFilter,
    private val offset: Int,
    private val append: Boolean,
) {
    suspend fun run() {
        when (val response = presenter.getLottoBetsHistory(
            filter,
            offset
        )) {
            is ApiResult2.Success -> {
                if (presenter.isAttached()) {
                    // A missing nextOffset becomes 0, which loadMoreData treats as having no next
                    // page.
                    presenter.nextOffset = response.value.nextOffset ?: 0

                    val isEmpty = response.value.lottoData.isEmpty()

                    // When appending, an empty page still reaches populateData; only an empty
                    // first load shows the empty state.
                    if (append || !isEmpty) {
                        val data = presenter.tickets
                        data.clear()

                        for (v1 in response.value.lottoData) {

                            // A header row goes before each ticket whose settledDate[2] differs
                            // from the last one seen, so days 5, 5, 6 give header, ticket, ticket,
                            // header, ticket.
                            if ((filter == BetsStatusFilter.SETTLED && presenter.lastSettledDay == -1)
                                || presenter.lastSettledDay != v1.settledDate[2]
                            ) {

                                presenter.lastSettledDay = v1.settledDate[2]

                                data.add(MyAccountLotteryBetsTicketDateRow(v1.settledDate))
                            }

                            data.add(LotteryTicketRow(presenter.accountManager, v1, filter))
                        }

                        presenter.view?.populateData(data, append)
                    } else {
                        presenter.nextOffset = 0
                        presenter.view?.onEmptyResponse()
                    }
                }
            }
            is ApiResult2.Failure -> {
                // Failures reach the view even when the presenter is detached, unlike the success
                // path.
                presenter.view?.onError(response.error.description)
            }
        }
    }
}
