/*
 * Binds a lottery draw row as two localized "label: value" lines, the draw time and the game id,
 * each built with the device's default locale.
 */
package com.evdavio.feature.account.ui.presentation.views.recyclerview.holders

import databinding.MyBetsSpinDrawDateBinding
import viewholder.BaseViewHolder
import android.view.View
import com.evdavio.feature.account.R
import com.evdavio.feature.account.ui.presentation.views.recyclerview.rows.EvtaVioSpinDrawDateRow
import java.util.Locale

class EvtaVioSpinDrawDateViewHolder(
        itemView: View,
) : BaseViewHolder<EvtaVioSpinDrawDateRow>(itemView) {
    private val binding = MyBetsSpinDrawDateBinding.bind(itemView)

    override fun onBindView(item: EvtaVioSpinDrawDateRow) {
        binding.drawDateText.text =
                String.format(
                        Locale.getDefault(),
                        "%s: %s",
                        context.getString(R.string.scrollable_bets_drawn_at),
                        getTimeStringForMyAccount(item.drawDate),
                )

        // The game id goes in as it is, through `%s`, without any number formatting.
        binding.gameIdText.text =
                String.format(
                        Locale.getDefault(),
                        "%s: %s",
                        context.getString(R.string.scrollable_bets_game_id),
                        item.gameId,
                )
    }
}
