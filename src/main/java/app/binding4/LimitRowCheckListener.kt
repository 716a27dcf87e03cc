/*
 * Reacts to a limit row's checkbox by restyling the row for the new checked state. It then
 * publishes the row together with that state on the view model's toggle event.
 */
package app.binding4

import android.widget.CompoundButton
import app.binding2.TableRowBinding
import com.evdavio.feature.obrevo.ui.viewmodels.LimitsUiState
import app.di.EventBusLogger

class LimitRowCheckListener(
    val views: TableRowBinding,
    val viewModel: LimitsUiState,
    val item: LimitsUiState.Row,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        val binding = views
        // Drawable ids: checked row background, default row background.
        binding.root.setBackgroundResource(if (isChecked) 2131233051 else 2131233050)
        // All three text fields follow one color rule keyed on the checked flag.
        EventBusLogger.setTextColor(binding.description, isChecked)
        EventBusLogger.setTextColor(binding.amount, isChecked)
        EventBusLogger.setTextColor(binding.remaining, isChecked)
        // Sent after the restyling. Subscribers receive a Pair, for example (row, true) when the
        // row is checked.
        this.viewModel.limitsToggleEvent.onNext(Pair(this.item, isChecked))
    }
}
