/*
 * Standard bet button restyled for upcoming races. After the inherited binding it sets a fixed
 * race height and an inclined background, applies one text appearance to three labels, and clears
 * the side margins of the top text.
 */
package app.elrevia

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import colors.ColorResolver
import com.evdavio.apiclient.data.models.common.OutcomeBaseModel
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.core.bus.Bus
import app.livedata.extensions.setHeight
import app.livedata.extensions.updateMargins

/**
 * Passes -1 for both list positions and the fixed type "UpcomingRaces" to StandardBetButton.
 */
open class UpcomingRacesOutcomeView constructor (
    fragmentId: Long,
    context: Context,
    bus: Bus,
    imageLoader: ImageLoader,
    outcome: OutcomeBaseModel,
    timeformEnabled: Boolean,
    sportId: Long,
    breadcrumbs: String? = null
) : StandardBetButton(
        fragmentId,
        context,
        bus,
        imageLoader,
        outcome,
        -1,
        -1,
        timeformEnabled,
        "UpcomingRaces",
        sportId,
        breadcrumbs
) {

    override fun bindViews() {
        super.bindViews()
        // getDimension returns pixels as a float, and toInt truncates, for example 56.7 becomes
        // 56.
        val height = context.resources.getDimension(R.dimen.odds_cell_race_height).toInt()
        val backgroundColor = ColorResolver.getColor(context, R.color.content_inclined_background_color)
        outcomeFrameLayout.setHeight(height)
        findViewById<FrameLayout>(R.id.outcome_frame_layout).setBackgroundColor(backgroundColor)
        findViewById<TextView>(R.id.outcome_name_text_view).setTextAppearance(R.style.Paragraph400ROHeading)
        findViewById<TextView>(R.id.secondary_text_view).setTextAppearance(R.style.Paragraph400ROHeading)
        findViewById<TextView>(R.id.top_text).setTextAppearance(R.style.Paragraph400ROHeading)
        // Only the left and right margins are set to zero.
        findViewById<View>(R.id.top_text_container).updateMargins(left = 0, right = 0)
    }
}
