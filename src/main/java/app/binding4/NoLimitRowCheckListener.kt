/*
 * Applies the checked state of the no-limit option. It restyles the details container and its
 * text, then stores the flag in the removal dialog's view model row state.
 */
package app.binding4

import android.widget.CompoundButton
import app.binding2.TableFormBinding
import com.evdavio.feature.obrevo.ui.views.fragments.StakeAndObbeVikTableFragment
import app.di.EventBusLogger

class NoLimitRowCheckListener(
    val views: TableFormBinding,
    val fragment: StakeAndObbeVikTableFragment.RemovalDialogFragment,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(
        compoundButton: CompoundButton,
        isChecked: Boolean,
    ) {
        val binding = views
        // Drawable ids: checked row background, default row background.
        binding.detailsContainer.setBackgroundResource(if (isChecked) 2131233051 else 2131233050)
        EventBusLogger.setTextColor(binding.detailsText, isChecked)
        // Stored as a value in the row state rather than emitted as an event, unlike the limit
        // rows.
        fragment.viewModel.rowsState.noLimitChecked.setValue(isChecked)
    }
}
