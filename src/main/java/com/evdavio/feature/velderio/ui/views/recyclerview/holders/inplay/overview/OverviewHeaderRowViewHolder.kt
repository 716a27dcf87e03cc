/*
 * Binds the overview header to the row's mode: live shows the icon and the streaming title, and
 * upcoming hides the icon and shows the channel title. Each mode also selects one tab of a radio
 * group. That group is shown and wired only when the redesign feature flag is on; otherwise it is
 * hidden. A new ModeCheckListener is attached on each bind. isUpdating is true only while
 * checkMode changes the selection in code.
 */
package com.evdavio.feature.velderio.ui.views.recyclerview.holders.inplay.overview

import android.view.View
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import com.evdavio.apiclient.data.constants.OverviewMode
import com.evdavio.core.bus.Bus
import com.evdavio.feature.flags.FeatureFlag
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible
import overview.holders.ModeCheckListener
import app.recycler.Renderable
import app.overview.rows.OverviewHeaderRow
import app.recycler.BaseViewHolder

class OverviewHeaderRowViewHolder(
    itemView: View,
    val bus: Bus
) : BaseViewHolder(itemView) {

    private val ivIcon = itemView.findViewById<ImageView>(R.id.base_recycler_overview_header_icon)
    private val titleView = itemView.findViewById<TextView>(R.id.base_recycler_overview_header_title_view)
    private val rgUpcomingEvents = itemView.findViewById<RadioGroup>(R.id.base_recycler_overview_header_tab_group)

    /**
     * Public so code holding this holder can see when a check change comes from checkMode rather
     * than from the user.
     */
    var isUpdating = false

    override fun onBindView(row: Renderable) {
        val headerRow = row as OverviewHeaderRow

        // Used as a statement, so any other mode value leaves the views as the previous bind left
        // them.
        when (headerRow.mode) {
            OverviewMode.OVERVIEW_LIVE -> {
                ivIcon.makeVisible()
                // context is read with a safe call; if it is null, the title is set to null.
                titleView.text = context?.getString(R.string.recycler_overview_header_title_streaming)
                setupModeGroup(rgUpcomingEvents, false)
            }
            OverviewMode.OVERVIEW_UPCOMING -> {
                ivIcon.makeGone()
                titleView.text = context?.getString(R.string.recycler_overview_header_title_tv_channel)
                setupModeGroup(rgUpcomingEvents, true)
            }
        }
    }

    /**
     * Upcoming mode checks the left tab and live mode checks the right tab.
     */
    fun setupModeGroup(modeGroup: RadioGroup, isStartTabChecked: Boolean) {
        if (FeatureFlag.getInstance().isEnabled("AD_8717_INPLAY_OVERVIEW_REDESIGN")) {
            modeGroup.makeVisible()
            // On a rebind, the listener from the previous bind is still attached, so
            // RadioGroup.check fires it here; the isUpdating flag surrounds that call.
            checkMode(modeGroup, isStartTabChecked)
            modeGroup.setOnCheckedChangeListener(ModeCheckListener(this, modeGroup))
        } else {
            modeGroup.makeGone()
        }
    }

    fun checkMode(modeGroup: RadioGroup, isStartTabChecked: Boolean) {
        isUpdating = true
        if (isStartTabChecked) {
            modeGroup.check(R.id.base_recycler_overview_header_tab_left)
        } else {
            modeGroup.check(R.id.base_recycler_overview_header_tab_right)
        }
        isUpdating = false
    }
}
