/*
 * Shows the sports from event-level navigation data as rows in a show-more dialog, and highlights
 * the entry whose sportId equals the selected id. newInstance stores the id and the list in
 * arguments. onActivityCreated reads them, sets the close button listener and adds one row per
 * entry, in list order. The selected row gets a listener that carries only the dialog, and each
 * other row gets one that also carries its navigation model.
 */
package com.evdavio.feature.velderio.ui.views.dialogs.inplay

import android.os.Bundle
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import app.clicklisteners.ClickListenerAdapter
import app.clicklisteners.RowClickListener
import app.clicklisteners.SportClickListener
import colors.ColorResolver
import com.evdavio.apiclient.data.models.inplay.eventlevel.EventLevelNavigationModel
import com.evdavio.feature.velderio.R

class UpcomingEventsSportsDialog : InPlayShowMoreDialog() {

    private var selectedSportId: Long = 0L
    private var navigationData: ArrayList<EventLevelNavigationModel>? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        arguments?.apply {
            // When the key is missing this defaults to 0, so no row is highlighted unless an entry
            // has sportId 0.
            selectedSportId = getLong(SELECTED_SPORT_ID)
            navigationData = getParcelableArrayList(NAVIGATION_DATA)

            closeButton.setOnClickListener(RowClickListener(this@UpcomingEventsSportsDialog, 0))

            // A null or empty list adds no rows.
            navigationData?.forEach { navigationModel ->
                val context = requireContext()
                val view = inflater.inflate(R.layout.sb_list_item_dialog_market_type, null)

                view.findViewById<TextView>(R.id.listViewItem).apply {
                    text = navigationModel.description
                    // Several entries with the same sportId would all be highlighted.
                    if (navigationModel.sportId == selectedSportId) {
                        setTextColor(ColorResolver.getColor(context, R.color.primary))
                        typeface = ResourcesCompat.getFont(context, R.font.roboto_bold)
                        setOnClickListener(ClickListenerAdapter(this@UpcomingEventsSportsDialog, 0))
                    } else {
                        setTextColor(ColorResolver.getColor(context, R.color.primary_text))
                        typeface = ResourcesCompat.getFont(context, R.font.roboto)
                        setOnClickListener(SportClickListener(0, navigationModel, this@UpcomingEventsSportsDialog))
                    }
                }

                // All rows share the same fixed-height, full-width params from the base class.
                dialogContainer.addView(view, verticalOrientationLayoutParams)
            }
        }
    }

    companion object {
        private const val SELECTED_SPORT_ID = "SELECTED_SPORT_ID"
        private const val NAVIGATION_DATA = "NAVIGATION_DATA"

        fun newInstance(sportId: Long, data: List<EventLevelNavigationModel>): UpcomingEventsSportsDialog {
            return UpcomingEventsSportsDialog().apply {
                arguments = Bundle().apply {
                    putLong(SELECTED_SPORT_ID, sportId)
                    // The list is copied because the Bundle stores parcelable lists only as
                    // ArrayList.
                    putParcelableArrayList(NAVIGATION_DATA, ArrayList<EventLevelNavigationModel>(data))
                }
            }
        }
    }
}
