/*
 * Header bar for an in-play event that shows the selected filter's title, a filter icon, a weather
 * or default icon and a watch-stream button, all inflated from one layout in init. bind stores the
 * current uri and filter list, then derives the title through indexOfSelectedFilter, which reads
 * those stored fields. The remaining methods let the host set the icon, the stream button style
 * and the click handlers independently of each other.
 */
package com.evdavio.feature.velderio.ui.views.custom.inplay.eventlevel

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils
import app.livedata.extensions.makeVisible
import app.livedata.extensions.tintCompoundDrawables
import app.weather.icons.WeatherIconMap
import colors.ColorResolver
import com.evdavio.apiclient.data.models.sports.FilterModel
import playerstate.PlayerState

class EventLevelHeader constructor(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs) {

    /**
     * Each lookup runs on first access of the delegated property below, which works only once init
     * has inflated the layout into this view.
     */
    private val eventTitleLazy = lazy { findViewById<TextView>(R.id.eventTitle) }
    private val watchStreamButtonLazy = lazy { findViewById<TextView>(R.id.watchStreamButton) }
    private val iconLazy = lazy { findViewById<ImageView>(R.id.icon) }
    private val filterIconLazy = lazy { findViewById<ImageView>(R.id.filtersIcon) }

    private val eventTitleTextView by eventTitleLazy
    private val watchStreamButton by watchStreamButtonLazy
    private val icon by iconLazy
    private val filterIcon by filterIconLazy

    var uri = ""
    /**
     * Nullable so that indexOfSelectedFilter can fall back to index 0 when it is null; bind always
     * replaces it with a non-null list.
     */
    var filters: List<FilterModel>? = listOf()

    init {
        View.inflate(context, R.layout.event_level_header, this)
    }

    fun bind(uri: String, filters: List<FilterModel>) {
        // Both fields must be assigned before indexOfSelectedFilter runs, since it reads them
        // rather than the parameters.
        this.uri = uri
        this.filters = filters
        // uri is matched against filters, ignoring any query string; otherwise, including for an
        // empty list, the index is -1 and the title is left empty.
        val filter =
            filters.getOrNull(indexOfSelectedFilter())?.title
        setEventHeaderTitle(filter ?: "")
        // The filter icon is shown on every bind, even when no title matched.
        makeVisible(filterIcon)
    }

    fun updateIcon(timestamp: Long, showDefaultIcon: Boolean) {
        // The default icon ignores the timestamp. Otherwise both weather icons are resolved, and
        // the one suited to the header background's brightness is kept.
        if (showDefaultIcon) {
            icon.setImageResource(R.drawable.ic_filter_grey)
        } else {
            val dayIconResId = WeatherIconMap.getDayIcon(timestamp)
            val nightIconResId = WeatherIconMap.getNightIcon(timestamp)

            val theme = context.theme
            val colorVector = ResourcesCompat.getColor(resources, R.color.event_header_background, theme)
            val luminance = ColorUtils.calculateLuminance(colorVector)

            // Relative luminance is 0 for black and 1 for white, so a dark background below 0.5
            // gets the night icon and a light one gets the day icon.
            val bestIconResId = if (luminance < 0.5) nightIconResId else dayIconResId
            icon.setImageResource(bestIconResId)
        }
        makeVisible(icon)
    }

    fun setWatchStreamLabel() {
        watchStreamButton.setText(R.string.iom_persistent_player_watch_stream)
    }

    fun showIcon() {
        makeVisible(icon)
    }

    fun showWatchStreamButton() {
        makeVisible(watchStreamButton)
    }

    fun indexOfSelectedFilter(): Int {
        // Without filters the first position is used; with filters and no match the result is -1
        filters?.forEachIndexed { index, filter ->
            val filterClean = if (filter.uri.contains("?")) filter.uri.substringBefore("?") else filter.uri
            val selectedClean = if (uri.contains("?")) uri.substringBefore("?") else uri
            // A return inside the inline forEachIndexed lambda exits indexOfSelectedFilter itself.
            if (filterClean == selectedClean) return index
        } ?: return 0
        return -1
    }

    fun updateWatchStreamStyle(streamPlayerState: PlayerState?) {
        // A null state, or any state outside these four, gets the inactive style; FAILED counts as
        // active here.
        val isPlaying = streamPlayerState in setOf(PlayerState.INITIALISING, PlayerState.PLAYING, PlayerState.SWITCHING, PlayerState.FAILED)
        if(isPlaying.not()){
            watchStreamButton.isActivated = false
            watchStreamButton.setBackgroundResource(R.drawable.watch_stream_binding)
            watchStreamButton.setTextColor(ColorResolver.getColor(watchStreamButton.context, R.color.core_black_600))
            watchStreamButton.tintCompoundDrawables(R.color.core_black_600)
        } else {
            // Activated state, background, text colour and drawable tint are switched together, so
            // each branch must set all four.
            watchStreamButton.isActivated = true
            watchStreamButton.setBackgroundResource(R.drawable.watch_stream_active)
            watchStreamButton.setTextColor(ColorResolver.getColor(watchStreamButton.context, R.color.core_white_900))
            watchStreamButton.tintCompoundDrawables(R.color.core_white_900)
        }

    }

    fun setFiltersClickListener(clickListener: (View) -> Unit) {
        filterIcon.setOnClickListener(clickListener)
    }

    fun setIconClickListener(clickListener: (View) -> Unit) {
        icon.setOnClickListener(clickListener)
    }

    fun setWatchStreamButtonClickListener(clickListener: OnClickListener) {
        watchStreamButton.setOnClickListener(clickListener)
    }

    fun setEventHeaderTitle(title: String?) {
        // A null title clears the text.
        eventTitleTextView.setText(title.orEmpty())
    }
    companion object{
        private val DEFAULT_VALUE = 0
    }
}
