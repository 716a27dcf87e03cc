/*
 * Shows one partial cash-out as a row: its date as the label, and its value, formatted in the
 * holder's currency, inside a string resource.
 */
package app.ui.callbacks

import evtavio.binding.TwoTextBinding
import app.format.formatCurrency
import app.cashout.PartialCashedOut

class StakeViewHolder(
    binding: TwoTextBinding,
    val currencyIsoCode: String,
) : BindingViewHolder<PartialCashedOut, TwoTextBinding>(binding) {

    override fun bind(model: PartialCashedOut) {
        binding.labelText.text = model.date
        binding.valueText.text = itemView.context.getString(
            2132084531,
            formatCurrency(model.value, currencyIsoCode),
        )
    }
}
