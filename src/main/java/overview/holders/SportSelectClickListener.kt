/*
 * Handles a tap on a sport in the scrollable overview sport list, acting only while the holder's
 * item is collapsed. It expands the item and, if a different sport was selected, moves the checked
 * style to the tapped sport and scrolls to it. The holder item's timestamp field holds the
 * selected sport id throughout. Finally it posts a target chosen by the sport's type as a sticky
 * bus event on the holder's bus.
 */
package overview.holders

import android.view.View
import app.inplay.overview.OverviewSportView
import com.evdavio.apiclient.data.constants.OverviewMode
import com.evdavio.apiclient.data.models.inplay.overview.OverviewSliderItemType
import com.evdavio.feature.velderio.domain.models.overview.OverviewSimpleSportModel
import com.evdavio.feature.velderio.ui.views.recyclerview.holders.inplay.overview.SportsScrollableListViewHolder
import inplay.overview.params.OverviewEventTarget
import inplay.overview.params.OverviewLeagueTarget

class SportSelectClickListener(
    private val holder:SportsScrollableListViewHolder,
    private val sportView: OverviewSportView,
    private val sport: OverviewSimpleSportModel,
    private val mode: OverviewMode,
    position: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        if (!holder.item.isExpanded) {
            holder.item.isExpanded = true
            // Skipped when the tapped sport is already the selected one, so restyling and
            // scrolling happen only on a change.
            if (sportView.sport.sportId != holder.item.timestamp) {
                // Move the checked state from the previously selected sport to the tapped one
                val selectedSportView = holder.items.find{
                    it.sport.sportId == holder.item.timestamp
                }

                selectedSportView?.checked = false
                selectedSportView?.applyStyle()

                sportView.checked = true
                sportView.applyStyle()

                // Recording the new id here lets the next tap find this view as the previously
                // selected one.
                holder.item.timestamp = sportView.sport.sportId
                holder.scrollToView(sportView)
                holder.initialScroll = false
            }

            // A SPORT or empty type yields a league target, GROUP yields an event target, and any
            // other type posts nothing.
            val overviewLeagueTarget =  if (sport.sportType == OverviewSliderItemType.SPORT.type ||
                sport.sportType == "") {
                OverviewLeagueTarget(mode, sport.sportId)
            } else if (sport.sportType == OverviewSliderItemType.GROUP.type) {
                OverviewEventTarget(mode, sport.sportId)
            } else null


            overviewLeagueTarget?.let { holder.bus.postSticky(it) }
        }
    }
}
