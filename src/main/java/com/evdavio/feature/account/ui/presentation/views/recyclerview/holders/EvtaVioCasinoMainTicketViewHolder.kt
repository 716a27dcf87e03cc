/*
 * Binds a casino session row (game name, session id, creation date and profit or loss in the
 * account's currency) and turns a tap anywhere on the row into a sticky event on the bus. The
 * row's `expanded` flag and whether its `spinItems` list is empty pick which event is posted, and
 * each posting branch also flips `expanded`. Each bind redraws the expand icon from `expanded`, so
 * a recycled holder shows the icon for its new row and not the old one.
 */
package com.evdavio.feature.account.ui.presentation.views.recyclerview.holders

import com.evdavio.core.accountmanager.currentState
import databinding.MyBetsCasinoMainTicketBinding
import viewholder.BaseViewHolder
import android.view.View
import com.evdavio.core.bus.Bus
import com.evdavio.feature.account.R
import com.evdavio.feature.account.domain.events.AccountErrorEvent
import com.evdavio.feature.account.domain.events.AccountWarningEvent
import com.evdavio.feature.account.domain.events.SessionEvent
import com.evdavio.feature.account.ui.presentation.views.recyclerview.rows.EvtaVioCasinoMainTicketRow
import app.format.formatCurrency
import colors.ColorResolver as DrawableLoader

class EvtaVioCasinoMainTicketViewHolder(
        itemView: View,
        val bus: Bus,
) : BaseViewHolder<EvtaVioCasinoMainTicketRow>(itemView), View.OnClickListener {
    /**
     * The root view is the click target, so the whole row acts as the expand toggle and reports
     * itself through `onClick`.
     */
    private val binding = MyBetsCasinoMainTicketBinding.bind(itemView)

    init {
        binding.root.setOnClickListener(this)
    }

    private fun hideSpins() {
        binding.expandIcon.setImageDrawable(DrawableLoader.getDrawable(context, R.drawable.ic_cross))
    }

    private fun showSpins() {
        binding.expandIcon.setImageDrawable(DrawableLoader.getDrawable(context, R.drawable.ic_plus))
    }

    override fun onClick(v: View?) {
        // Collapsed with spins already loaded: mark expanded and post the spins with this row's
        // adapter position.
        if (!item.expanded && item.spinItems.isNotEmpty()) {
            showSpins()
            item.expanded = true
            bus.postSticky(
                AccountErrorEvent(
                    adapterPosition,
                    item.spinItems,
                    null,
                ),
            )
        } else if (!item.expanded && item.spinItems.isEmpty()) {
            // Collapsed with no spins yet: the icon is left unchanged, and the SessionEvent
            // carries the session id along with the empty list.
            item.expanded = true
            bus.postSticky(
                SessionEvent(
                    item.model.sessionId,
                    item.spinItems,
                    adapterPosition,
                ),
            )
        } else if (item.expanded && item.spinItems.isNotEmpty()) {
            // Expanded with spins: collapse. When the row is expanded with an empty list, no
            // branch matches and a tap does nothing.
            hideSpins()
            item.expanded = false
            bus.postSticky(
                AccountWarningEvent(
                    adapterPosition,
                    item.spinItems,
                    null,
                ),
            )
        }
    }

    override fun onBindView(item: EvtaVioCasinoMainTicketRow?) {
        item?.let {
            binding.gameNameText.text = it.model.gameName
            binding.sessionText.text = context.getString(R.string.casino_session_id, it.model.sessionId)
            binding.dateText.text = getTimeStringForMyAccount(item.model.dateCreated)
            binding.profitText.text =
                    it.model.profitLoss.formatCurrency(
                            it.account.currentState.accountInfo.currencyIsoCode,
                    )
            // Redrawn on every bind because the holder may still show the icon from the row it
            // displayed before.
            if (item.expanded) {
                showSpins()
            } else {
                hideSpins()
            }
        }
    }
}
