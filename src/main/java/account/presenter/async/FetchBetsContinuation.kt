/*
 * Loads one page of bets for the presenter's current filter and turns it into list rows. On
 * success it records whether another page exists, advances the page number, and builds rows for
 * each bet. For settled bets, a month header is added when the month changes. Every bet then gets
 * a top row, either a settled header or an open rounded corner, followed by its ticket row and a
 * closing rounded corner. The rows go to populateData, an empty first response shows the empty
 * view, and a failure goes to showError.
 */
package account.presenter.async

import app.bets.EmptyPagedBetsSource
import app.bets.PagedBetsSource
import app.compat.DateUtils2 as DateUtils
import app.format.formatCurrency
import app.recycler.Renderable
import app.result.ApiResult2 as ApiResult
import com.evdavio.apiclient.data.models.account.BetsStatusFilter
import com.evdavio.commons.presentation.views.recyclerview.rows.RoundedCornerRow
import com.evdavio.feature.account.R
import com.evdavio.feature.account.ui.presentation.views.recyclerview.holders.EvtaVioSportsSettledHeaderViewHolder
import com.evdavio.feature.account.ui.presentation.views.recyclerview.rows.MyAccountLotteryBetsTicketDateRow
import com.evdavio.feature.account.ui.presentation.views.recyclerview.rows.EvtaVioSportsMainTicketRow
import com.evdavio.feature.account.ui.presentation.views.recyclerview.rows.EvtaVioSportsSettledHeaderRow
import java.util.Calendar

@Suppress("NestedBlockDepth", "LongMethod", "LoopWithTooManyJumpStatements")
suspend fun EvtaVioSportsPresenter.fetchBets() {
    // NONE reads from EmptyPagedBetsSource.
    val useCase: PagedBetsSource = when (statusFilter) {
        BetsStatusFilter.OPEN -> getOpenBetsPagedUseCase
        BetsStatusFilter.SETTLED -> getSettledBetsPagedUseCase
        BetsStatusFilter.NONE -> EmptyPagedBetsSource
    }
    when (val response = useCase.loadPage(page, false)) {
        is ApiResult.Success -> {
            val filter = statusFilter
            val response = response.value
            // Read before this page updates hasNextPage, so it reflects the state left by the
            // previous load.
            val loadingMore = hasNextPage

            // Checked after the suspending load; if the view detached meanwhile, the paging state
            // is left unchanged.
            if (!isAttached()) {
                return
            }

            hasNextPage = response.isNextPageAvailable
            if (hasNextPage) {
                // For example, page 1 with a further page available moves page to 2; on the last
                // page it stays put.
                page++
            }

            if (!loadingMore && response.placedBets.isEmpty()) {
                view.onEmptyResponse()
                view.hideLoading()
            } else {
                val rows = ArrayList<Renderable>()
                for (betEntry in response.placedBets) {
                    // The settled date is used when present, otherwise the start time of the first
                    // leg's event.
                    val date = betEntry.settledDate ?: betEntry.legs.first().event.startTime
                    val calendar: Calendar = DateUtils.parseDate(date)
                    if (filter == BetsStatusFilter.SETTLED) {
                        // lastSettledMonth carries across pages, so a page that continues the
                        // previous page's month adds no new header.
                        if (lastSettledMonth == -1 ||
                            lastSettledMonth != calendar.get(Calendar.MONTH)
                        ) {
                            lastSettledMonth = calendar.get(Calendar.MONTH)
                            rows.add(MyAccountLotteryBetsTicketDateRow(calendar))
                        }
                    }
                    val bogExtraAmount = betEntry.summary?.bogExtraMoney ?: 0.0
                    val cashOutAmount = betEntry.summary?.cashOutCredit ?: 0.0
                    // A settled bet gets the special header when it has positive BOG extra money,
                    // positive cash-out credit, or a pending payout; all other bets get a plain
                    // open corner.
                    if (filter == BetsStatusFilter.SETTLED &&
                        (bogExtraAmount > 0 || cashOutAmount > 0 || betEntry.pendingPayout)
                    ) {
                        val type: EvtaVioSportsSettledHeaderViewHolder.SettledHeaderType
                        // A pending payout wins and shows the BOG amount if it is positive,
                        // otherwise the cash-out amount. For example, pending with bog 0 and
                        // cash-out 5.0 gives PENDING_PAYOUT 5.0, while not pending with bog 2.0
                        // and cash-out 5.0 gives BOG 2.0.
                        val amount = when {
                            betEntry.pendingPayout -> {
                                type = EvtaVioSportsSettledHeaderViewHolder.SettledHeaderType.PENDING_PAYOUT
                                if (bogExtraAmount > 0) {
                                    bogExtraAmount
                                } else {
                                    cashOutAmount
                                }
                            }

                            bogExtraAmount > 0 -> {
                                type = EvtaVioSportsSettledHeaderViewHolder.SettledHeaderType.BOG
                                bogExtraAmount
                            }

                            else -> {
                                type = EvtaVioSportsSettledHeaderViewHolder.SettledHeaderType.CASHOUT
                                cashOutAmount
                            }
                        }
                        // pendingPayoutTranslation is whatever fetchTranslations last stored and
                        // is null until it succeeds.
                        val result = EvtaVioSportsSettledHeaderRow(
                            type,
                            pendingPayoutTranslation,
                            formatCurrency(
                                amount,
                                accountManager.getCurrentState().accountInfo.currencyIsoCode
                            )
                        )
                        rows.add(result)
                    } else {
                        rows.add(RoundedCornerRow(R.layout.rounded_open_corner, R.drawable.round_top_all))
                    }

                    rows.add(EvtaVioSportsMainTicketRow(accountManager, betEntry, filter))
                    rows.add(
                        RoundedCornerRow(R.layout.rounded_close_corner, R.drawable.round_bot_all)
                    )
                }
                // The loadingMore flag from before the update tells the view how to treat rows
                // already shown.
                view.populateData(rows, loadingMore)
            }
        }

        is ApiResult.Failure -> showError(response.error.description, hasNextPage)
    }
}
