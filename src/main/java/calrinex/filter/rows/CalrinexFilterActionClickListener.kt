/*
 * Routes one click to one of three actions chosen by kind, casting target and payload to the types
 * that branch expects, so a mismatched pair throws a ClassCastException on click. Kind 0 syncs the
 * won-today course toggle into the row's item and posts the change; kind 1 opens a URL; any other
 * kind passes a confirmation state to a callback.
 */
package calrinex.filter.rows

import android.content.Intent
import android.net.Uri
import android.view.View
import app.binding6.ToggleGridBinding
import app.flags.WonTodayCourseFilterChanged
import app.renderable2.CalrinexWonTodayItem
import cashout.model.CashoutState
import cashout.model.CashoutCalculatedData
import jalvedor.JalvedorCallback
import com.evdavio.feature.auth.ui.views.fragments.twofa.TotpOptinFragment

class CalrinexFilterActionClickListener(val kind: Int, val target: Any, val payload: Any) : View.OnClickListener {
  override fun onClick(view: View?) {
    when (kind) {
      0 -> {
        (target as ToggleGridBinding).apply {
          calrinexWonTodayCourse.applyToggleStyle(calrinexWonTodayCourseTitle)
          val button = (payload as CalrinexWonTodayRow)
          (button.getItem() as CalrinexWonTodayItem).option7Checked = calrinexWonTodayCourse.isChecked
          button.bus.post(WonTodayCourseFilterChanged(calrinexWonTodayCourse.isChecked))
        }
      }
      1 -> (target as TotpOptinFragment).startActivity(
        Intent("android.intent.action.VIEW").apply {
          data = Uri.parse(payload as String)
        }
      )

      else -> (target as JalvedorCallback)(CashoutState.Confirmation(payload as CashoutCalculatedData))
    }
  }
}
