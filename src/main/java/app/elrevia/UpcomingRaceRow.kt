/*
 * Fits UpcomingRacesOutcomeView to the universal team-match layout. It restyles the team_two_score
 * text, loads images through the injected ImageLoader and maps the outcome's subtitles onto two
 * labels.
 */
package app.elrevia

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.evdavio.apiclient.data.models.common.OutcomeBaseModel
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.core.bus.Bus
import app.livedata.extensions.makeGone

open class UpcomingRaceRow(fragmentId: Long,
                           context: Context,
                           bus: Bus,
                           imageLoader: ImageLoader,
                           outcome: OutcomeBaseModel,
                           applyPadding: Boolean,
                           sportId: Long,
                           sourceTag: String?)
    : UpcomingRacesOutcomeView(fragmentId, context, bus, imageLoader, outcome, applyPadding, sportId, sourceTag) {

    override fun getLayout(): Int? =
        R.layout.view_universal_team_match_content

    final override fun bindViews() {
        // Super runs first so the base views are bound before team_two_score is restyled.
        super.bindViews()
        val teamTwoName = findViewById<TextView>(R.id.team_two_score)
        teamTwoName.setTextAppearance(R.style.TextAppearance_Low_SecondaryColor_NegativeRegular)

    }

    /**
     * Passes the same arguments straight to the injected imageLoader.
     */
    public final override fun loadImage(imageView: ImageView, imageUrl: String) {
        imageLoader.loadImage(imageView, imageUrl)
    }

    final override fun updateSubtitles() {
        // subtitles[0] is read only when hasSubtitles() returns true. The first subtitle goes to
        // subtitleView and the third to secondaryLabel, and the second is never shown. With
        // subtitles a, b, c, subtitleView shows a and secondaryLabel shows c. Without subtitles,
        // both views are gone.
        if (hasSubtitles()) {
            subtitleView.text = outcome.subtitles[0]
            // This guard keeps index 2 in bounds. With one or two subtitles, secondaryLabel keeps
            // its previous text.
            if (outcome.subtitles.size > 2) {
                secondaryLabel.text = outcome.subtitles[2]
            }
        } else {
            makeGone(subtitleView)
            makeGone(secondaryLabel)
        }

    }

}
