/*
 * Handles the won-today distance toggle: it restyles the toggle with its title, stores the checked
 * state in the row's item as option8Checked, then posts WonTodayDistanceFilterChanged with the
 * same value.
 */
package calrinex.filter.rows

import android.view.View
import app.binding6.ToggleGridBinding
import app.flags.WonTodayDistanceFilterChanged
import app.renderable2.CalrinexWonTodayItem

class CalrinexWonTodayDistanceClickListener(
    val binding: ToggleGridBinding,
    val adapter: CalrinexWonTodayRow) : View.OnClickListener {
  override fun onClick(view: View?) {
    with(binding) {
      calrinexWonTodayDistance.applyToggleStyle(calrinexWonTodayDistanceTitle)
      (adapter.getItem() as CalrinexWonTodayItem).option8Checked = calrinexWonTodayDistance.isChecked
      adapter.bus.post(WonTodayDistanceFilterChanged(calrinexWonTodayDistance.isChecked))
    }
  }
}
