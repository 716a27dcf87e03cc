/*
 * Selectable tab for one sport or sport group in the overview slider. The constructor inflates the
 * layout, caches the container, icon, name and two fonts, styles the view, and sets the sport
 * description. applyStyle reads checked, mode and the AD_8717_INPLAY_OVERVIEW_REDESIGN flag on
 * every call. With the flag on, the icon is hidden when unchecked and left untouched when checked,
 * and the unchecked background changes.
 */
package app.inplay.overview

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import colors.ColorResolver
import androidx.core.widget.ImageViewCompat
import app.markets.IconPairs
import app.markets.IconTable
import com.evdavio.apiclient.data.constants.OverviewMode
import com.evdavio.apiclient.data.models.inplay.overview.OverviewSliderItemType
import com.evdavio.feature.flags.FeatureFlag
import com.evdavio.feature.velderio.domain.models.overview.OverviewSimpleSportModel

class OverviewSportView(
    internal val context: Context,
    val mode: OverviewMode,
    var sport: OverviewSimpleSportModel,
    var checked: Boolean,
    var position: Int
) :
    LinearLayout(context, null) {
    private val container: View

    private val icon: ImageView
    private val sportName: TextView

    private val normalTypeface: Typeface?
    private val boldTypeface: Typeface?

    init {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.overview_sport_view, this, true
        )
        container = findViewById(R.id.overview_sport_view_container)
        icon = findViewById(R.id.overview_sport_view_icon)
        sportName = findViewById(R.id.overview_sport_view_name)
        normalTypeface = ResourcesCompat.getFont(context, R.font.open_sans)
        boldTypeface = ResourcesCompat.getFont(context, R.font.open_sans_bold)

        // Views and fonts are assigned before this call because applyStyle uses them.
        applyStyle()
        sportName.text = sport.sportDesc
    }

    fun applyStyle() {
        // checked and sport are plain vars: callers restyle by calling applyStyle after changing
        // checked, and the name text stays as set in init.
        if (checked) {
            sportName.typeface = boldTypeface
            // Every mode other than OVERVIEW_LIVE, not only upcoming, gets the upcoming selected
            // background.
            container.setBackgroundResource(
                if (mode == OverviewMode.OVERVIEW_LIVE)
                    R.drawable.selector_sport_selected_background
                else
                    R.drawable.selector_sport_selected_background_upcoming
            )
            // With the flag on, the icon is neither set nor made visible here, so an icon hidden
            // by an earlier unchecked pass stays gone.
            if (!FeatureFlag.getInstance()
                    .isEnabled("AD_8717_INPLAY_OVERVIEW_REDESIGN")
            ) {
                icon.setImageResource(sportIconRes(sport.sportId, sport.sportType))
                ImageViewCompat.setImageTintList(icon, ColorStateList.valueOf(ColorResolver.getColor(context, R.color.colorTextWhite)))
            }
            sportName.setTextColor(ColorResolver.getColor(context, R.color.colorTextWhite))
        } else {
            if (FeatureFlag.getInstance()
                    .isEnabled("AD_8717_INPLAY_OVERVIEW_REDESIGN")
            ) {
                container.setBackgroundResource(R.drawable.background_sport_selector)
            } else {
                // Resource 0 clears the background left by a previous checked pass.
                container.setBackgroundResource(0)
            }
            sportName.typeface = normalTypeface
            // This local shadows the icon field, hence this.icon below; it is computed even when
            // the flag hides the icon.
            val icon = sportIconRes(sport.sportId, sport.sportType)
            if (FeatureFlag.getInstance()
                    .isEnabled("AD_8717_INPLAY_OVERVIEW_REDESIGN")
            ) {
                this.icon.visibility = View.GONE
            } else {
                this.icon.setImageResource(icon)
                ImageViewCompat.setImageTintList(this.icon, ColorStateList.valueOf(ColorResolver.getColor(context, R.color.colorTextLight)))
            }
            sportName.setTextColor(ColorResolver.getColor(context, R.color.colorTextLight))
        }
    }

    companion object {
        // Groups and single sports look up their icons in separate tables
        @JvmStatic
        fun sportIconRes(sportId: Long, sportType: String?): Int {
            // GROUP entries look up IconPairs with the group fallback drawable. Every other type,
            // including null, looks up IconTable with the sport fallback; both lookups are keyed
            // by sportId.
            return if (sportType == OverviewSliderItemType.GROUP.type) IconPairs.icons.get(
                sportId, R.drawable.ic_group_more_xs
            ) else IconTable.icons.get(sportId, R.drawable.ic_sport_more_xs)
        }
    }
}
