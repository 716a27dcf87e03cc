/*
 * Dispatches one click by kind. Kind 0 copies option 5's toggle state into the won-today item and
 * posts it. Kind 1 forwards the click to the target's d listener. Any other kind fills the
 * scorecast dialog with possible scores, the score-side counterpart of the player-name list.
 */
package calrinex.filter.rows

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.flags.Option5FilterChanged
import app.renderable2.CalrinexWonTodayItem
import inplay.TeamScore
import app.binding6.ToggleGridBinding
import com.evdavio.feature.velderio.ui.views.custom.inplay.eventlevel.ScorecastCouponComponent
import com.braintreepayments.api.E1_2
import com.braintreepayments.api.o2_2
import util.sort.OrderComparator

class CalrinexFilterScoresClickListener(val kind: Int, val target: Any, val payload: Any) : View.OnClickListener {
  override fun onClick(view: View?) {
    when (kind) {
      0 -> {
        val button = (target as CalrinexWonTodayRow)
        (button.getItem() as CalrinexWonTodayItem).option5Checked = (payload as ToggleGridBinding).option5Toggle.isChecked
        button.bus.post(Option5FilterChanged((payload as ToggleGridBinding).option5Toggle.isChecked))
      }
      // When d is null, the safe call skips onClick and the click has no effect.
      1 -> (target as o2_2).d?.onClick(payload as E1_2)
      else -> {
        (target as ScorecastCouponComponent).apply {
          // While an initial selection exists, the click does nothing.
          if (!hasInitialSelection) {
            awaitingSelection = true
            filterDialog.arguments = Bundle().apply {
              putParcelableArrayList(
                "POSSIBLE_SCORES",
                outcomeDescriptions.filter {
                  // An empty playerName keeps every outcome; otherwise only that player's outcomes
                  // remain. Each outcome becomes a team-and-score pair, and pairs that
                  // OrderComparator(1) treats as equal collapse into one entry in the sorted set.
                  playerName.isEmpty() || it.playerName == playerName
                }.map { TeamScore(it.team, it.score) }.toSortedSet(OrderComparator(1)).let { scores ->
                  if (scores.size == 1) ArrayList(listOf(scores.first())) else ArrayList(scores)
                } as ArrayList<out Parcelable>
              )
            }
            // The payload must be the hosting AppCompatActivity, whose support fragment manager
            // shows the dialog.
            filterDialog.show((payload as AppCompatActivity).supportFragmentManager, null)
          }
        }
      }
    }
  }
}
