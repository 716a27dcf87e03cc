/*
 * Shows a collapsible list of partial cash-outs. Each bind syncs the expand arrow with the row's
 * expanded flag and rebuilds one inflated entry per cash-out, showing its date and formatted
 * credit, inside the inherited description container. It also wires the header to toggle the flag
 * and show or hide the entries.
 */
package com.evdavio.feature.account.ui.presentation.views.recyclerview.holders

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat.getDrawable
import app.compat.DateUtils2
import app.format.formatCurrency
import com.evdavio.feature.account.ui.presentation.views.recyclerview.rows.EvtaVioSportsCashOutHistoryRow
import com.evdavio.feature.evtavio.domain.models.cashout.PartialCashout
import databinding.CashOutHistoryBinding

class EvtaVioSportsCashOutHistoryViewHolder(itemView: View) :
        MyAccountBetsExpandableItemViewHolder<EvtaVioSportsCashOutHistoryRow>(itemView) {

    override val showSpinDrawable: Drawable? get() = getDrawable(context, R.drawable.ic_up_arrow_accent)
    override val hideSpinDrawable: Drawable? get() = getDrawable(context, R.drawable.ic_down_arrow_accent)

    private val binding: CashOutHistoryBinding = CashOutHistoryBinding.bind(itemView)
    private val inflator: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun onBindView(cashOutRow: EvtaVioSportsCashOutHistoryRow) {
        refreshExpandImageState(cashOutRow.expanded)
        // Clearing first is needed because holders are recycled; without it, entries from a
        // previously bound row would pile up.
        descriptionContainer.removeAllViews()

        cashOutRow.cashouts.forEach { cashOut: PartialCashout ->
          val child: View = inflator.inflate(R.layout.v_my_bets_item_cashout_history_entry, null)
          val date = child.findViewById<TextView>(R.id.date)
          val typeNCredit = child.findViewById<TextView>(R.id.typeNCredit)

          date.text = getTimeStringForMyAccount(DateUtils2.parseDate(cashOut.cashOutDate))
          // The credit is formatted in the account's current currency, read at bind time.
          typeNCredit.text = formatCurrency(cashOut.credit, cashOutRow.account.getCurrentState().accountInfo.currency)

          descriptionContainer.addView(child)
      }

        setupOnClickListeners()
    }

    private fun setupOnClickListeners() {
        binding.headerContainer.setOnClickListener {
            // Toggling the bound item's flag lets the next bind restore the same arrow state
            // through refreshExpandImageState.
            item.expanded = !item.expanded

            if (item.expanded) showSpins() else hideSpins()
        }
    }
}
