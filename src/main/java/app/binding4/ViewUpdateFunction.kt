/*
 * Routes one untyped callback by type code. Code 0 sets text from a resource id, code 1 sets a
 * char sequence, and any other code copies a profit-and-loss entity into the observable fields of
 * a chart state.
 */
package app.binding4

import androidx.appcompat.widget.AppCompatTextView
import app.chart.model.ProfitAndLossState
import app.format.formatCurrency
import mytransactions.ProfitAndLossEntity

/**
 * Single-argument callback whose behaviour is picked by [type] and applied to [target].
 */
class ViewUpdateFunction(private val type: Int, val target: Any) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        return when (type) {
            0 -> {
                // setText with an Int treats it as a string resource id, so the value must be a
                // valid resource.
                val state = p as Int
                (target as AppCompatTextView).setText(state)
            }

            1 -> {
                val state = p as CharSequence?
                (target as AppCompatTextView).text = state
            }

            else -> {
                val state = p as ProfitAndLossEntity
                val target = target as ProfitAndLossState
                // The entity's currency ISO code is the receiver, so each amount below is
                // formatted in that currency. The state also leaves loading mode.
                with (state.currencyIsoCode) {
                    target.startDate.value = state.faqButtonLabel
                    target.endDate.value = state.faqTitle
                    target.currency.value = state.profitAndLossValue.formatCurrency(this)
                    target.totalProfit.value = state.winnings.formatCurrency(this)
                    target.periodLabel.value = state.winningsLabel
                    target.netResult.value = state.losses.formatCurrency(this)
                    target.totalLoss.value = state.lossesLabel
                    target.commission.value = state.totalStakes.formatCurrency(this)
                    target.stake.value = state.totalStakesLabel
                    target.turnover.value = state.unsettled.formatCurrency(this)
                    target.bonus.value = state.unsettledLabel
                    target.selectedPeriod.value = state.update
                    target.isRefreshing.value = state.unsettled > 0
                    target.isEmptyState.value = true
                    target.isLoadingState.value = false
                }
            }
        }
    }
}
