package calrinex.filter.rows

import android.view.View
import app.binding6.ToggleTextRowBinding
import viewholder.BaseViewHolder
import app.flags.MediumOddsToggledEvent
import app.flags.ShortOddsToggledEvent
import app.renderable2.CalrinexOddsItem
import com.evdavio.core.bus.Bus

/**
 * View holder for the short, medium and long odds toggles of the calrinex filter.
 */
class CalrinexOddsRow(view: View, val bus: Bus) :
    BaseViewHolder<CalrinexOddsItem>(view) {

    val binding: ToggleTextRowBinding = ToggleTextRowBinding.bind(view)

    override fun onBindView(bfRow: CalrinexOddsItem) {
        binding.calrinexShortOdds.isChecked = bfRow.shortOddsChecked
        // A checked toggle stays enabled whatever its enabled flag says, so it can always be
        // unchecked.
        binding.calrinexShortOdds.isEnabled = bfRow.shortOddsChecked || bfRow.shortOddsEnabled
        binding.calrinexShortOdds.applyToggleStyle(binding.calrinexShortOddsTitle)
        binding.calrinexMediumOdds.isChecked = bfRow.mediumOddsChecked
        binding.calrinexMediumOdds.isEnabled = bfRow.mediumOddsChecked || bfRow.mediumOddsEnabled
        binding.calrinexMediumOdds.applyToggleStyle(binding.calrinexMediumOddsTitle)
        binding.calrinexLongOdds.isChecked = bfRow.longOddsChecked
        binding.calrinexLongOdds.isEnabled = bfRow.longOddsChecked || bfRow.longOddsEnabled
        binding.calrinexLongOdds.applyToggleStyle(binding.calrinexLongOddsTitle)

        // Short and medium store and post the toggle's new checked state. Long odds goes
        // through CalrinexOddsClickListener index 0, which stores and posts the real checked
        // state.
        binding.calrinexShortOdds.setOnClickListener {
            bfRow.shortOddsChecked = binding.calrinexShortOdds.isChecked
            bus.postSticky(ShortOddsToggledEvent(binding.calrinexShortOdds.isChecked))
        }

        binding.calrinexMediumOdds.setOnClickListener {
            bfRow.mediumOddsChecked = binding.calrinexMediumOdds.isChecked
            bus.postSticky(MediumOddsToggledEvent(binding.calrinexMediumOdds.isChecked))
        }

        binding.calrinexLongOdds.setOnClickListener(
            CalrinexOddsClickListener(0, this, binding)
        )
    }
}
