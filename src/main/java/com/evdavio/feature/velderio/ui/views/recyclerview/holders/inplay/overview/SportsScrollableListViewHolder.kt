/*
 * Builds a horizontal strip of sport tabs from a SportsListRow, with an optional synthetic leading
 * tab followed by the row's sports. The row's timestamp holds the selected sport id. Each bind
 * clears and recreates every OverviewSportView, adds them with equal weights, and, when
 * initialScroll is set, scrolls the checked one toward the middle of the screen after layout.
 * createSportView attaches a SportSelectClickListener that holds this holder, the view, its sport,
 * the mode and the index.
 */
package com.evdavio.feature.velderio.ui.views.recyclerview.holders.inplay.overview

import android.app.Activity
import android.graphics.Point
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import com.evdavio.apiclient.data.constants.OverviewMode
import com.evdavio.core.bus.Bus
import com.evdavio.feature.velderio.domain.models.overview.OverviewSimpleSportModel
import overview.holders.SportSelectClickListener
import app.recycler.Renderable
import app.overview.rows.SportsListRow
import viewholder.BaseViewHolder
import app.inplay.overview.OverviewSportView

class SportsScrollableListViewHolder(view: View, val bus: Bus) : BaseViewHolder<SportsListRow>(view) {
    private val itemContainer: LinearLayout = view.findViewById(R.id.recycler_inplay_overview_sports_list_container)
    private val scrollView: HorizontalScrollView = view.findViewById(R.id.recycler_inplay_overview_sports_list_scroll_view)

    /**
     * This single params instance is shared by every added tab; zero width with weight 1 splits
     * the container equally.
     */
    private val itemLayoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f)
    private val density = context.resources.displayMetrics.density

    val items = ArrayList<OverviewSportView>()
    private val screenSize = Point()

    var initialScroll: Boolean = true

    /**
     * The context must be an Activity, or this cast throws; the screen size is read only once, at
     * construction.
     */
    init {
        (context as Activity).windowManager.defaultDisplay.getSize(screenSize)
    }

    fun scrollToView(view: View) {
        // This centers the view: for a screen 1080 wide, a view 200 wide at left 900 and density
        // 3, the offset is 440, viewLeft is 906, and the scroll target is 466.
        val offsetX = (screenSize.x - view.width) / 2

        val viewLeft = view.left + (2 * density + 0.5f).toInt()
        scrollView.smoothScrollTo(viewLeft - offsetX, 0)
    }

    fun createSportView(
        mode: OverviewMode,
        sport: OverviewSimpleSportModel,
        index: Int,
        selectedSportId: Long
    ): OverviewSportView {
        // A tab is checked when its sport id equals the selected id, so the synthetic entry is
        // checked when that id is SPORT_MODEL_FAKE_ID.
        val isChecked = sport.sportId == selectedSportId
        val sportView = OverviewSportView(
            context,
            mode,
            sport,
            isChecked,
            index
        )

        sportView.setOnClickListener(SportSelectClickListener(this, sportView, sport, mode, index))
        return sportView
    }

    override fun onBindView(item: SportsListRow) {
        val rowItem = item as SportsListRow

        rowItem.isExpanded = false
        items.clear()

        // A count above zero adds the leading entry, and timestamp holds the selected sport id.
        val isFirstGenerated = rowItem.count > 0
        val selectedSportId = rowItem.timestamp

        // The offset keeps indexes contiguous: the synthetic tab takes 0, and the real sports
        // start at 1.
        var itemOffset = 0
        if (isFirstGenerated) {
            val sportEName = context.getString(R.string.outdoor_brand_marketplace_rh_title)
            val sportE = OverviewSimpleSportModel(SPORT_MODEL_FAKE_ID, sportEName)
            val firstSport = createSportView(rowItem.mode, sportE, 0, selectedSportId)

            items.add(firstSport)
            itemOffset = 1
        }

        // A null sports list adds no real tabs.
        rowItem.sports.orEmpty().forEachIndexed() { index, sport ->
            val sportView = createSportView(rowItem.mode, sport, index + itemOffset, selectedSportId)
            items.add(sportView)
        }

        itemContainer.apply {
            // Old tab views are removed before the new ones are added, so rebinds do not stack
            // duplicates.
            removeAllViews()
            items.forEach {
                this.addView(it, itemLayoutParams)
            }
        }

        if (initialScroll) {
            val selectedView = items.find { it.checked }
            // The scroll is posted so it runs after layout, when view.left and view.width hold
            // real values; only the first checked tab is used.
            selectedView?.post {
                scrollToView(selectedView)
            }
        }

        // The flag is true again after every bind, so a clear made elsewhere lasts for one bind
        // only.
        initialScroll = true
    }

    companion object {
        // id of the leading entry that is not a real sport
        private const val SPORT_MODEL_FAKE_ID = -12345L
    }

}
