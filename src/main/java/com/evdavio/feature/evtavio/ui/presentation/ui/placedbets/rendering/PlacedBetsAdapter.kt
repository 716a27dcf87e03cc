/*
 * Keeps the rows of a RecyclerView list of placed bets for one bet-status section and builds a
 * view holder for each row kind: bet cards, an EmptyKey row and an InvalidKey row. Changes to the
 * whole list (loaded pages, removals, hiding the EmptyKey row, new pushed bets) all go through
 * submitItems, which rebuilds the list in sorted order and lets DiffUtil send only the row
 * changes. Changes to single bets (cashout results, pushed updates, so-far scores) edit rows in
 * place and notify only those positions. items is the state they all share, and DiffCallback
 * compares against it.
 */
package com.evdavio.feature.evtavio.ui.presentation.ui.placedbets.rendering

import bets.BetStatus
import app.core.factory.Logger2
import bets.BaseKey
import bets.EmptyKey
import bets.InvalidKey
import bets.PlacedBetViewData
import cashout.model.PagedResult
import cashout.model.SoFarScoreData
import com.evdavio.feature.evtavio.domain.models.cashout.RemoveBetData
import evtavio.binding.BetCardBinding
import evtavio.binding.ButtonLayoutBinding
import evtavio.binding.ButtonTextBinding
import evtavio.placedbets.adapter.DescendingComparator
import evtavio.placedbets.adapter.SortComparator
import app.ui.callbacks.DoNotShowAgainViewHolder
import app.ui.callbacks.PlaceholderViewHolder
import app.ui.callbacks.PlacedBetViewHolder
import app.evtavio.placedbets.PlacedBetsInfoDialogHandler

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.feature.evtavio.ui.presentation.ui.placedbets.PlacedBetsFragment.CashoutRequestHandler
import com.evdavio.feature.evtavio.ui.presentation.ui.placedbets.PlacedBetsFragment.BetStateHandler
import com.evdavio.feature.evtavio.ui.presentation.ui.placedbets.PlacedBetsFragment.BusForwarder

class PlacedBetsAdapter(
    private val currencyIsoCode: String,
    private val imageLoader: ImageLoader,
    private val actions: Actions,
    private val section: BetStatus,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Rows in display order. getItemCount, getItemViewType and onBindViewHolder read them, and
     * submitItems uses them as the old list for the diff.
     */
    val items = arrayListOf<BaseKey>()

    fun submitItems(list: ArrayList<BaseKey>) {
        val placedBets = list.filterIsInstance<PlacedBetViewData>()

        // distinctBy keeps the first row for each value, so when submitPage appends a page, a bet
        // already shown wins over the page's copy of it.
        val sortedList = placedBets
            .distinctBy { it.value }
            .toMutableList()

        // The OPEN section sorts with SortComparator(0) and every other section sorts with
        // DescendingComparator; a list with one bet is left as it is.
        if (section == BetStatus.OPEN) {
            if (sortedList.count() > 1) {
                sortedList.sortWith(SortComparator(0))
            }
        } else {
            if (sortedList.count() > 1) {
                sortedList.sortWith(DescendingComparator<PlacedBetViewData>())
            }
        }

        val newItems = arrayListOf<BaseKey>()
        newItems.addAll(sortedList)

        // Only the first EmptyKey is kept, and it goes at index 1, just after the first bet: bets
        // A, B, C become A, EmptyKey, B, C. With no bets it is dropped.
        val firstEmptyState = list.find { it is EmptyKey }
        if (firstEmptyState != null && newItems.isNotEmpty()) {
            newItems.add(1, firstEmptyState)
        }

        // Only the first InvalidKey found is appended, always as the last row, even when there are
        // no bets.
        val lastInvalidState = list.find { it is InvalidKey }
        lastInvalidState?.let { newItems.add(it) }

        // DiffCallback holds the items list itself, not a copy, so the diff must be calculated
        // before items is cleared; clearing first would diff against an empty list.
        val diffUtil = DiffCallback(items, newItems)
        val diffResult = DiffUtil.calculateDiff(diffUtil)
        items.clear()
        items.addAll(newItems)
        diffResult.dispatchUpdatesTo(AdapterListUpdateCallback(this))
    }

    /**
     * replace same items for previous ones.
     */
    fun updatePlacedBet(placedBetItem: PlacedBetViewData) {
        Logger2.d("Updated placed bet : id : ${placedBetItem.identifiers.id}")
        if (items.isEmpty()) return
        // Bets are matched by identifiers.id, not by value. An unknown id changes nothing and adds
        // no row.
        val index = items.indexOfLast {
            it is PlacedBetViewData && placedBetItem.identifiers.id == it.identifiers.id
        }.takeIf { it != -1 }

        index?.let {
            val oldItem = items[it] as PlacedBetViewData
            val copyOldOutcomesLegs = oldItem.childBets

            // Keep the summary and so-far scores already shown for the matching legs
            if (placedBetItem.childBets.size == copyOldOutcomesLegs.size) {
                // Copying goes by position: child i takes old child i's score, and leg j takes old
                // leg j's score, or null when the old child has fewer legs. When the child counts
                // differ, no scores are carried over.
                placedBetItem.childBets.forEachIndexed { index, childBet ->
                    childBet.headerData.soFarScore = copyOldOutcomesLegs[index].headerData.soFarScore

                    childBet.headerData.outcomeLegs.forEachIndexed { outcomeLeg, evtaVioOutcomeLegItem ->
                        val oldOutcome =
                            copyOldOutcomesLegs[index].headerData.outcomeLegs.getOrNull(
                                outcomeLeg
                            )
                        evtaVioOutcomeLegItem.soFarScore = oldOutcome?.soFarScore
                    }
                }
            }

            // The row is replaced where it stands without re-sorting, so only this position is
            // redrawn.
            items[it] = placedBetItem
            notifyItemChanged(it)
        }
    }

    /**
     * Adds a loaded page to the rows; a failed page adds nothing. The "about cash out" row comes
     * with a page that asks for it unless the user dismissed it.
     */
    fun submitPage(result: PagedResult, aboutCashoutAllowed: Boolean) {
        if (result !is PagedResult.Success) return
        // The copy puts existing rows before the page's rows, which decides which duplicate
        // submitItems keeps.
        val list = ArrayList(items)
        result.data.filterIsInstanceTo(list, PlacedBetViewData::class.java)
        if (result.showAboutCashoutView && aboutCashoutAllowed) {
            list.add(EmptyKey.instance)
        }
        submitItems(list)
    }

    /**
     * Goes through submitItems so that removing the EmptyKey row is sent as a diff.
     */
    fun hideAboutCashout() = submitItems(ArrayList(items.filter { it !is EmptyKey }))

    fun clear() {
        val size = items.size
        items.clear()
        // The size is taken before clearing because the removed range must cover the old rows.
        notifyItemRangeRemoved(0, size)
    }

    /**
     * Keeps every row that is not a bet, and drops only bet rows whose value equals betId.
     */
    fun removeBet(data: RemoveBetData) = submitItems(ArrayList(items.filter { it.value != data.betId || it !is PlacedBetViewData }))

    fun onCashoutResult(bet: PlacedBetViewData) = updatePlacedBet(bet)

    fun onCashoutResults(bets: List<PlacedBetViewData>) = bets.forEach(::updatePlacedBet)

    /** A pushed bet: it replaces its row, or joins the list when it is new. */
    fun onCashout(bet: PlacedBetViewData) {
        // This test matches on identifiers.id, as updatePlacedBet does, so the update always finds
        // its row. A new bet is appended and then placed in sort order by submitItems.
        if (items.any { it is PlacedBetViewData && it.identifiers.id == bet.identifiers.id }) {
            updatePlacedBet(bet)
        } else {
            submitItems(ArrayList(items + bet))
        }
    }

    /** A so-far score shows on the legs it is for. */
    fun showAlert(score: SoFarScoreData) {
        items.forEachIndexed { index, item ->
            if (item is PlacedBetViewData) {
                var changed = false
                item.childBets.forEach { child ->
                    child.headerData.outcomeLegs.forEach { leg ->
                        if (child.headerData.eventId == score.eventId && (score.legHash == null || leg.hash == score.legHash)) {
                            leg.soFarScore = score
                            changed = true
                        }
                    }
                    // The child's own header score needs both eventId and outcomeId to match, not
                    // just the event.
                    if (child.headerData.eventId == score.eventId && child.headerData.outcomeId == score.outcomeId) {
                        child.headerData.soFarScore = score
                        changed = true
                    }
                }
                // Each changed row is notified once, however many legs it changed.
                if (changed) notifyItemChanged(index)
            }
        }
    }

    /**
     * The when has no else branch, so it must cover every kind of BaseKey row.
     */
    override fun getItemViewType(position: Int) =
        when (items[position]) {
            is InvalidKey -> INVALID
            is EmptyKey -> EMPTY
            is PlacedBetViewData -> PLACED_BET
        }

    override fun getItemCount() = items.size

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only bet cards read their row; the other two holders bind Unit.
        when (holder) {
            is PlacedBetViewHolder -> holder.bind(items[position] as PlacedBetViewData)
            is PlaceholderViewHolder -> holder.bind(Unit)
            is DoNotShowAgainViewHolder -> holder.bind(Unit)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            INVALID -> ButtonLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                .let {
                    PlaceholderViewHolder(it)
                }
            EMPTY -> ButtonTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                .let {
                    DoNotShowAgainViewHolder(
                        it,
                        doNotShowAgain = actions.doNotShowAboutCashoutView
                    )
                }

            else -> BetCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                .let {
                    // The else branch builds bet cards for PLACED_BET and for any other view type.
                    PlacedBetViewHolder(
                        binding = it,
                        currencyIsoCode = currencyIsoCode,
                        imageLoader = imageLoader,
                        actions = actions
                    )
                }
        }

    /**
     * Callbacks passed whole to every bet card. The EmptyKey row gets only
     * doNotShowAboutCashoutView.
     */
    data class Actions(
        val processEventBusCta: BusForwarder,
        val updateState: BetStateHandler,
        val requestCashout: CashoutRequestHandler,
        val showInfoDialog: PlacedBetsInfoDialogHandler,
        val doNotShowAboutCashoutView: () -> Unit,
    )

    private class DiffCallback(
        private val oldList: ArrayList<BaseKey>,
        private val newList: ArrayList<BaseKey>,
    ) : DiffUtil.Callback() {
        override fun getOldListSize() = oldList.size

        override fun getNewListSize() = newList.size

        /**
         * Rows are the same item when their values match. They count as unchanged only when they
         * are equal, so a bet with the same value but new data is rebound.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            oldList[oldItemPosition].value == newList[newItemPosition].value

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            oldList[oldItemPosition] == newList[newItemPosition]
    }

    private companion object {
        /**
         * View-type ids returned by getItemViewType and switched on in onCreateViewHolder.
         */
        const val INVALID = 1
        const val EMPTY = 2
        const val PLACED_BET = 3
    }
}
