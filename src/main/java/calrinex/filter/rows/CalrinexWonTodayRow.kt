/*
 * Binds a grid of day-range and horse-form filter toggles from a CalrinexWonTodayItem and turns
 * each tap into a sticky event on the bus. Binding first copies the checked and enabled flags onto
 * every toggle, then installs the click listeners. The listeners never write back to the item, so
 * a tap's only output is the posted event.
 */
package calrinex.filter.rows

import android.view.View
import viewholder.BaseViewHolder
import app.binding6.ToggleGridBinding
import app.renderable2.CalrinexWonTodayItem
import com.evdavio.core.bus.Bus

class CalrinexWonTodayRow(view: View, val bus: Bus) : BaseViewHolder<CalrinexWonTodayItem>(view) {

    val binding: ToggleGridBinding = ToggleGridBinding.bind(view)

    override fun onBindView(bfRow: CalrinexWonTodayItem) {
        binding.option4Toggle.isChecked = bfRow.option4Checked
        // A toggle is enabled when it is checked or its enabled flag is set, so a checked toggle
        // is never disabled and can still be unchecked; checked false with enabled false greys it
        // out.
        binding.option4Toggle.isEnabled = bfRow.option4Checked || bfRow.option4Enabled

        binding.option6Toggle.isChecked = bfRow.option6Checked
        binding.option6Toggle.isEnabled = bfRow.option6Checked || bfRow.option6Enabled

        binding.option5Toggle.isChecked = bfRow.option5Checked
        binding.option5Toggle.isEnabled = bfRow.option5Checked || bfRow.option5Enabled

        binding.option2Toggle.isChecked = bfRow.option2Checked
        binding.option2Toggle.isEnabled = bfRow.option2Checked || bfRow.option2Enabled

        binding.option1Toggle.isChecked = bfRow.option1Checked
        binding.option1Toggle.isEnabled = bfRow.option1Checked || bfRow.option1Enabled

        // The three named toggles read option7, option8 and option3 in that order, not in the
        // numbering of the grid toggles above.
        binding.calrinexWonTodayCourse.isChecked = bfRow.option7Checked
        binding.calrinexWonTodayCourse.isEnabled = bfRow.option7Checked || bfRow.option7Enabled
        // Only these three named toggles get applyToggleStyle with their titles; the five grid
        // toggles keep their default look.
        binding.calrinexWonTodayCourse.applyToggleStyle(binding.calrinexWonTodayCourseTitle)

        binding.calrinexWonTodayDistance.isChecked = bfRow.option8Checked
        binding.calrinexWonTodayDistance.isEnabled = bfRow.option8Checked || bfRow.option8Enabled
        binding.calrinexWonTodayDistance.applyToggleStyle(binding.calrinexWonTodayDistanceTitle)

        binding.calrinexImprovingHorses.isChecked = bfRow.option3Checked
        binding.calrinexImprovingHorses.isEnabled = bfRow.option3Checked || bfRow.option3Enabled
        binding.calrinexImprovingHorses.applyToggleStyle(binding.calrinexImprovingHorsesTitle)

        // Each listener posts one fixed event object whatever the toggle's checked state, so
        // tapping on and tapping off post the same event. Setting listeners on every bind replaces
        // those from the previous bind.
        binding.option4Toggle.setOnClickListener {
            bus.postSticky(CalrinexWonTodayEvent.ShowLast6Days)
        }

        binding.option6Toggle.setOnClickListener {
            bus.postSticky(CalrinexWonTodayEvent.ShowLast5Days)
        }

        binding.option5Toggle.setOnClickListener {
            bus.postSticky(CalrinexWonTodayEvent.ShowLast4Days)
        }

        binding.option2Toggle.setOnClickListener {
            bus.postSticky(CalrinexWonTodayEvent.ShowLast2Days)
        }

        binding.option1Toggle.setOnClickListener {
            bus.postSticky(CalrinexWonTodayEvent.ShowLast1Day)
        }

        // The course toggle posts ShowNoStatistics, the distance toggle ShowRestingMoreThan30Days
        // and the improving-horses toggle ShowAll.
        binding.calrinexWonTodayCourse.setOnClickListener {
            bus.postSticky(CalrinexWonTodayEvent.ShowNoStatistics)
        }

        binding.calrinexWonTodayDistance.setOnClickListener {
            bus.postSticky(CalrinexWonTodayEvent.ShowRestingMoreThan30Days)
        }

        binding.calrinexImprovingHorses.setOnClickListener {
            bus.postSticky(CalrinexWonTodayEvent.ShowAll)
        }
    }

}
