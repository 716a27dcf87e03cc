/*
 * Dispatches one click by kind. Kind 0 copies option 1's toggle state into the won-today item and
 * posts the change on the row's bus. Kind 1 logs a quick-launch analytics event and then posts the
 * footer's cta on the event row's bus. Kind 2 sets the selected day from the tapped radio button's
 * tag.
 */
package calrinex.filter.rows

import android.view.View
import androidx.appcompat.widget.AppCompatRadioButton
import app.analytics.LimitAnalytics
import app.belvevel.PiuPellaDex
import app.elrevia.PellaDexPresenterHolder
import app.binding6.ToggleGridBinding
import app.flags.Option1FilterChanged
import app.renderable2.CalrinexWonTodayItem
import app.velderio.widgets.PiuEventRowHolder
import renderables.DayTabsRenderable

/**
 * Kind selects the branch; kinds 0–2 are explicit, and any other value updates the
 * PellaDexPresenterHolder items.
 */
class CalrinexFilterDispatchClickListener(val kind: Int, val target: Any, val payload: Any) : View.OnClickListener {
  override fun onClick(view: View?) {
    when (kind) {
      0 -> {
        val filterItem = (target as CalrinexWonTodayRow)
        (filterItem.getItem() as CalrinexWonTodayItem).option1Checked = (payload as ToggleGridBinding).option1Toggle.isChecked
        filterItem.bus.post(Option1FilterChanged((payload as ToggleGridBinding).option1Toggle.isChecked))
      }
      1 -> {
        LimitAnalytics.firebaseAnalytics.a(null, "bet_builder_from_quick_launch")
        (target as PiuEventRowHolder).bus.post((payload as PiuPellaDex.PiuFooter).cta)
      }
      2 -> {
        // The radio button's tag must be a non-null String; otherwise the cast throws and
        // selectedDay keeps its old value.
        val presenter: String = (payload as AppCompatRadioButton).tag as String
        (target as DayTabsRenderable).selectedDay = presenter
      }
      else -> {
        (target as PellaDexPresenterHolder).updateItems(payload as ArrayList<Any>)
      }
    }
  }
}
