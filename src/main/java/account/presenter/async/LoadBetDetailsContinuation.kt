/*
 * Appends the detail rows of an expanded bet to its list and gives them to the view.
 * loadBetDetails starts a coroutine on the presenter scope that runs loadBetDetailsContinuation,
 * so it returns before any row is added. The continuation fetches the bet by id. On success, and
 * only while the view is attached, it adds rows in a fixed order: an optional cash-out history
 * row, an optional add-unsettled row, a padded divider, then either one leg row and divider per
 * leg or a single description row, and last the draw date row. A failed fetch only shows the
 * error.
 */
package account.presenter.async

import com.evdavio.commons.presentation.views.recyclerview.rows.DividerCardViewRow
import com.evdavio.feature.account.R
import com.evdavio.feature.account.domain.data.mapper.toBetLegModel
import com.evdavio.feature.account.ui.presentation.views.fragments.EvtaVioView
import com.evdavio.feature.account.ui.presentation.views.recyclerview.rows.EvtaVioSpinDrawDateRow
import com.evdavio.feature.account.ui.presentation.views.recyclerview.rows.EvtaVioSportsAddUnsettledRow
import com.evdavio.feature.account.ui.presentation.views.recyclerview.rows.EvtaVioSportsCashOutHistoryRow
import com.evdavio.feature.account.ui.presentation.views.recyclerview.rows.EvtaVioSportsLegLevelRow
import com.evdavio.feature.account.ui.presentation.views.recyclerview.rows.EvtaVioSportsStringSpinRow
import com.evdavio.feature.evtavio.domain.models.request.BetsParams
import app.coroutines2.getOrCreateScope
import app.recycler.Renderable
import app.result.ApiResult2
import evtavio.PlacedBetMapper
import java.util.Calendar
import kotlinx.coroutines.launch

/** Loads one bet's detail rows below its row at [position] (the bet row was expanded). */
fun EvtaVioSportsPresenter.loadBetDetails(
    betId: String,
    rowStorage: List<Renderable>,
    position: Int,
    description: String,
    createDate: Calendar,
    betReference: String,
) {
    // The event's list gets the detail rows appended where it can be changed.
    val rows = rowStorage as? MutableList<Renderable> ?: rowStorage.toMutableList()
    // The fetch runs inside this coroutine, so the caller's list changes later, not during this
    // call.
    getOrCreateScope().launch {
        loadBetDetailsContinuation(betId, rows, position, description, createDate, betReference)
    }
}

internal suspend fun EvtaVioSportsPresenter.loadBetDetailsContinuation(
    betId: String,
    rowStorage: MutableList<Renderable>,
    position: Int,
    description: String,
    createDate: Calendar,
    betReference: String,
) {
    val betIds = listOf(betId)
    // The request holds this one bet id, and only the first returned bet is read.
    when (val response = getBetsByIdUseCase.loadById(BetsParams(betIds))) {
        is ApiResult2.Success -> {
            val placedBet = response.value.first()
            // If the view detached during the fetch, the list is left unchanged and nothing is
            // shown.
            if (isAttached()) {
                val hasLegs = placedBet.legs.isNotEmpty()
                // Cash-out history needs both legs and at least one partial cash-out.
                if (hasLegs && placedBet.partialCashOuts.isNotEmpty()) {
                    rowStorage.add(EvtaVioSportsCashOutHistoryRow(accountManager, placedBet.partialCashOuts))
                }
                // SyreVik bets never get the add-unsettled row.
                if (placedBet.labels.betSource != "SyreVik") {
                    // The row is added only when the mapper returns a non-null grouping.
                    PlacedBetMapper.unsettledLegsBySport(placedBet)?.let { legsBySport ->
                        rowStorage.add(EvtaVioSportsAddUnsettledRow(legsBySport))
                    }
                }
                // Only this first divider gets the view's item padding; the per-leg dividers below
                // use the layout alone.
                rowStorage.add(DividerCardViewRow(R.layout.divider_card_with_125_margin, view.getItemPadding().toInt()))
                if (hasLegs) {
                    // Each leg adds two rows, so a bet with 3 legs adds 6 rows here.
                    placedBet.legs.forEach { leg ->
                        rowStorage.add(EvtaVioSportsLegLevelRow(leg.toBetLegModel()))
                        rowStorage.add(DividerCardViewRow(R.layout.divider_card_with_125_margin))
                    }
                } else {
                    rowStorage.add(EvtaVioSportsStringSpinRow(description))
                }
                // betReference must parse as a Long for this row to be built.
                rowStorage.add(EvtaVioSpinDrawDateRow(createDate, betReference.toLong()))
                (view as EvtaVioView).childsLoadedSuccessfully(rowStorage, false, position)
                view.hideLoading()
            }
        }
        is ApiResult2.Failure -> {
            // The error shows without an attachment check, and hideLoading is not called on this
            // path.
            showError(response.error.description, true)
        }
    }
}
