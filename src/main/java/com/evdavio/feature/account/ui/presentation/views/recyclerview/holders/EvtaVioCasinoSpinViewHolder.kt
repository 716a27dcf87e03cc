/*
 * Binds one casino spin row: the play time, the stake, a bonus-funds marker and the combined
 * credit. Every amount is formatted with the currency ISO code taken from the account's current
 * state.
 */
package com.evdavio.feature.account.ui.presentation.views.recyclerview.holders

import com.evdavio.core.accountmanager.currentState
import databinding.MyBetsCasinoSpinBinding
import app.livedata.extensions.updateVisibility
import viewholder.BaseViewHolder
import android.view.View
import com.evdavio.feature.account.ui.presentation.views.recyclerview.rows.EvtaVioCasinoSpinRow
import app.format.formatCurrency

class EvtaVioCasinoSpinViewHolder(
        itemView: View,
) : BaseViewHolder<EvtaVioCasinoSpinRow>(itemView) {
    private val binding = MyBetsCasinoSpinBinding.bind(itemView)

    override fun onBindView(item: EvtaVioCasinoSpinRow) {
        binding.timeText.text = getTimeStringForMyAccount(item.casinoSpinModel.gametime)

        val casinoSpinModel = item.casinoSpinModel
        // A split stake shows both parts, e.g. real 2 and bonus 1 give "2 + 1" after formatting. A
        // single positive part is shown alone. If neither part is above zero, the text is set to
        // null.
        with(binding.stakeText) {
            text =
                    when {
                        casinoSpinModel.realStake > 0 && casinoSpinModel.bonusStake > 0 -> {
                            "%s + %s".format(
                                casinoSpinModel.realStake.formatCurrency(
                                    item.account.currentState.accountInfo.currencyIsoCode,
                                ),
                                casinoSpinModel.bonusStake.formatCurrency(
                                    item.account.currentState.accountInfo.currencyIsoCode,
                                ),
                            )
                        }
                        casinoSpinModel.realStake > 0 -> {
                            casinoSpinModel.realStake.formatCurrency(item.account.currentState.accountInfo.currencyIsoCode)
                        }
                        casinoSpinModel.bonusStake > 0 -> {
                            casinoSpinModel.bonusStake.formatCurrency(item.account.currentState.accountInfo.currencyIsoCode)
                        }
                        else -> null
                    }
        }
        // The bonus marker is shown only when some of the stake came from bonus funds, matching
        // the "+ bonus" part of the stake text.
        binding.bonusFunds.updateVisibility(
            casinoSpinModel.bonusStake > 0,
            true,
        )
        // The credit line is always filled, even when the stake text was cleared.
        binding.creditText.text =
                item.casinoSpinModel.combinedCredit
                        .formatCurrency(item.account.currentState.accountInfo.currencyIsoCode)
    }
}
