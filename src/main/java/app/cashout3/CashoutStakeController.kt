/*
 * Reacts to stake events by updating cashout views. An amount change shows the truncated,
 * formatted amount. A cashout request disables the button and passes a truncated value to
 * onCashout. A reset restores placeholder values.
 */
package app.cashout3

import evtavio.binding.CashoutBinding
import cashout.model.CashoutState
import com.evdavio.feature.evtavio.ui.R
import com.evdavio.feature.evtavio.ui.presentation.ui.custom.cashout.CashoutContainerView

class CashoutStakeController(
  val binding: CashoutBinding,
  val container: CashoutContainerView,
  val onCashout: (CashoutState) -> Unit
) : CashoutStakeListener {

  override fun onAmountChanged(amount: Double) {
    binding.amountText.text = container.formatCashoutAmount(amount.roundToTwoDecimals(), container.currencyIsoCode)
  }

  override fun onCashoutRequested(amount: Double) {
    // Disabled before the callback runs, so the button is already off whatever onCashout does.
    binding.openBetsCashoutButton.isEnabled = false
    // Truncates, so 12.349 becomes 12.34, not 12.35.
    val roundedAmount = amount.roundToTwoDecimals()
    onCashout.invoke(CashoutState.CashoutCalculation.CalculateCashoutValue(roundedAmount))
  }

  override fun onReset() {
    binding.card2.setCardBackgroundColor(container.calculatedBackgroundColor)
    binding.stakeView.setValues(
      binding.stakeView.calculatedColor,
      "...",
      "...",
      R.string.ew_not_applicable,
      R.string.cashout_unavailable
    )
  }
}
