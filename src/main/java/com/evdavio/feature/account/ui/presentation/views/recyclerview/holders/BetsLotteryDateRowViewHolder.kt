/*
 * Shows the month and year of a lottery date row. onBindView turns the row's Calendar into a Date
 * and formats it with the shared MonthYearFormat instance into the date text view.
 */
package com.evdavio.feature.account.ui.presentation.views.recyclerview.holders

import app.format.MonthYearFormat
import viewholder.BaseViewHolder
import databinding.LotteryDateRowBinding
import com.evdavio.feature.account.ui.presentation.views.recyclerview.rows.MyAccountLotteryBetsTicketDateRow
import android.view.View
import java.util.Calendar

class BetsLotteryDateRowViewHolder(
    itemView: View
) : BaseViewHolder<MyAccountLotteryBetsTicketDateRow>(itemView) {

    private val binding: LotteryDateRowBinding = LotteryDateRowBinding.bind(itemView)

    private fun formatDate(calendar: Calendar): String {
        return MonthYearFormat.instance.format(calendar.time)
    }

    override fun onBindView(item: MyAccountLotteryBetsTicketDateRow) {
        binding.dateText.text = formatDate(item.date)
    }
}
