/*
 * Dispatches a click by kind, and each branch casts target and payload to its own types. Kind 0
 * copies option 6's toggle state into the won-today item and posts it. Kind 1 posts two
 * call-to-action events for a navigation item. Kind 2 either opens the chat messenger or posts an
 * empty event, depending on a feature flag. Any other kind fills the scorecast dialog with player
 * names and shows it.
 */
package calrinex.filter.rows

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.adapters.ItemComparator
import app.binding6.ToggleGridBinding
import app.cta.CtaMapper
import app.cta3.BottomMenuAction
import app.chat.IntercomChatService
import app.flags.Option6FilterChanged
import messages.EmptyEventHolder
import app.parcel2.CallToActionHolder
import app.renderable2.CalrinexWonTodayItem
import inplay.PlayerName
import app.sport.navigation.LinksViewHolder
import com.evdavio.apiclient.data.models.navigation.NavigationItem
import com.evdavio.core.bus.Bus
import com.evdavio.feature.flags.FeatureFlag
import com.evdavio.feature.velderio.ui.views.custom.inplay.eventlevel.ScorecastCouponComponent

class CalrinexFilterClickListener(val kind: Int, val target: Any, val payload: Any) : View.OnClickListener {
  override fun onClick(view: View?) {
    when (kind) {
      0 -> {
        val directLine = (target as CalrinexWonTodayRow)
        (directLine.getItem() as CalrinexWonTodayItem).option6Checked = (payload as ToggleGridBinding).option6Toggle.isChecked
        directLine.bus.post(Option6FilterChanged((payload as ToggleGridBinding).option6Toggle.isChecked))
      }
      1 -> {
        val analyticsApi = (target as LinksViewHolder)
        analyticsApi.bus.post(CallToActionHolder(BottomMenuAction.ParameterlessBottomMenuAction))
        // If the item's cta is null, onClick returns here after the first event has already been
        // posted, so only the parameterless bottom-menu action goes out.
        analyticsApi.bus.post(CallToActionHolder(CtaMapper.toCta((payload as NavigationItem).cta ?: return, null)))
      }
      2 -> {
        if ((target as FeatureFlag).isEnabled("AD_10062_REPLACE_ZENDESK_WITH_INTERCOM")) {
          IntercomChatService.presentMessenger()
        } else {
          (payload as Bus).post(EmptyEventHolder)
        }
      }
      else -> {
        (target as ScorecastCouponComponent).apply {
          // The dialog is offered only while no initial selection exists, and awaitingSelection is
          // set before it is shown.
          if (!hasInitialSelection) {
            awaitingSelection = true
            filterDialog.arguments = Bundle().apply {
              putParcelableArrayList(
                "PLAYER_NAMES",
                outcomeDescriptions.filter {
                  // An empty matchTime keeps every outcome; otherwise only opponentName's outcomes
                  // with exactly that score pass. The names then go into a sorted set, so names
                  // that ItemComparator(2) treats as equal become a single entry.
                  matchTime.isEmpty() || (it.team == opponentName && it.score == matchTime)
                }.map { PlayerName(it.playerName) }.toSortedSet(ItemComparator(2)).let { names ->
                  if (names.size == 1) ArrayList(listOf(names.first())) else ArrayList(names.toList())
                } as ArrayList<out Parcelable>
              )
            }
            // The payload must be the hosting AppCompatActivity, because its support fragment
            // manager hosts the dialog, which is shown with no tag.
            filterDialog.show((payload as AppCompatActivity).supportFragmentManager, null)
          }
        }
      }
    }
  }
}
