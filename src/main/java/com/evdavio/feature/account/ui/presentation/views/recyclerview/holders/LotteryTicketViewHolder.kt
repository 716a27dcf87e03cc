/*
 * Binds a lottery ticket row from a LottoBetModel: the game name, the price, the settlement date,
 * a won/lost/void badge and a status/detail pair. The row's BetsStatusFilter decides what is
 * shown. A settled ticket gets the settlement date, a badge and its winnings. An open ticket hides
 * all of these and shows its draw date instead. `onBindView` fills the fixed fields, then
 * `initDynamicFields` writes the status texts.
 */
package com.evdavio.feature.account.ui.presentation.views.recyclerview.holders

import com.evdavio.core.accountmanager.currentState
import databinding.LotteryTicketBinding
import app.format.formatCurrency
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible
import viewholder.BaseViewHolder
import android.view.Gravity
import android.view.View
import com.evdavio.apiclient.data.models.account.BetsStatusFilter
import com.evdavio.apiclient.data.models.account.lotto.LottoBetModel
import com.evdavio.apiclient.data.models.account.lotto.LottoBetState
import com.evdavio.feature.account.R
import com.evdavio.feature.account.ui.presentation.views.recyclerview.rows.LotteryTicketRow

class LotteryTicketViewHolder(
        view: View,
) : BaseViewHolder<LotteryTicketRow>(view) {
    private val binding = LotteryTicketBinding.bind(itemView)

    /**
     * Fills the fields shared by every status. The settlement date text is set even when its view
     * is then hidden.
     */
    private fun fillData(
            model: LottoBetModel,
            symbol: String,
    ) {
        binding.gameNameText.text = model.gameName
        binding.priceText.text = model.price.formatCurrency(symbol)
        binding.settledDate.text = getTimeStringForMyAccount(model.settledDate)
    }

    override fun onBindView(item: LotteryTicketRow) {
        // Only settled tickets show the settlement date and exactly one badge. Each branch hides
        // the other two because the holder is reused across rows.
        if (item.status == BetsStatusFilter.SETTLED) {
            fillData(item.lotteryModel, item.account.currentState.accountInfo.currencyIsoCode)
            binding.settledDate.makeVisible()
            when (item.lotteryModel.lottoBetState) {
                LottoBetState.WON -> {
                    binding.statusWon.makeVisible()
                    binding.statusLost.makeGone()
                    binding.statusVoid.makeGone()
                }

                LottoBetState.LOST -> {
                    binding.statusLost.makeVisible()
                    binding.statusWon.makeGone()
                    binding.statusVoid.makeGone()
                }

                LottoBetState.VOID -> {
                    binding.statusVoid.makeVisible()
                    binding.statusWon.makeGone()
                    binding.statusLost.makeGone()
                }
            }
        } else {
            binding.settledDate.makeGone()
            binding.statusLost.makeGone()
            binding.statusWon.makeGone()
            binding.statusVoid.makeGone()
            fillData(item.lotteryModel, item.account.currentState.accountInfo.currencyIsoCode)
        }
        initDynamicFields(item)
    }

    /**
     * Picks the label and detail text for each status. Settled: the settled label with the
     * winnings, aligned to the end. Open: the draw-date label with the formatted draw date, no
     * gravity. NONE blanks both texts and leaves the layout gravity as the last bound row set it.
     */
    private fun initDynamicFields(item: LotteryTicketRow) {
        val statusText: String
        val detailText: String
        when (item.status) {
            BetsStatusFilter.SETTLED -> {
                statusText = context.getString(R.string.scrollable_bets_ticket_status_settled)
                // Aligns the status block to the end for settled tickets.
                binding.statusLayout.gravity = Gravity.END
                detailText =
                        item.lotteryModel.winnings.formatCurrency(item.account.currentState.accountInfo.currencyIsoCode)
            }

            BetsStatusFilter.OPEN -> {
                statusText = context.getString(R.string.common_draw_date)
                detailText = getTimeStringForMyAccount(item.lotteryModel.drawDate)
                binding.statusLayout.gravity = Gravity.NO_GRAVITY
            }

            BetsStatusFilter.NONE -> {
                statusText = ""
                detailText = ""
            }
        }
        binding.statusText.text = statusText
        binding.detailText.text = detailText
    }
}
