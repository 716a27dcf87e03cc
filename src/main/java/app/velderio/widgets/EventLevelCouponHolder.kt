/*
 * Binds featured widget rows as event coupons. It adds a start-time label, four badge icons, a
 * divider and a first-widget background on top of the base bet-widget binding. onBindView first
 * runs the base binding, which calls bindHeader and configureLayout and then adds outcomes. It
 * then shows badges from the payload metadata and sets decorations from the row's widgetIndex and
 * expanded flag. The view's background is captured at construction, so a recycled holder can
 * restore it.
 */
package app.velderio.widgets

import android.text.format.DateUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.belvevel.FeaturedWidgetRow
import app.format.DayOffset
import app.format.DmdTimeFormat
import app.format.formatOrEmpty
import app.di.ValueUtils.Companion.isSameDay
import app.livedata.extensions.lazyFindView
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.core.bus.Bus
import java.util.Calendar
import java.util.Date

open class EventLevelCouponHolder<T : FeaturedWidgetRow>(
    view: View,
    bus: Bus,
    imageLoader: ImageLoader
) : WidgetBetBaseHolder<T>(view, bus, imageLoader) {
    private val startTimeView by lazyFindView<TextView>(R.id.startTime)
    private val boostIcon by lazyFindView<ImageView>(R.id.boostIcon)
    private val piuIcon by lazyFindView<ImageView>(R.id.piuIcon)
    private val streamingIcon by lazyFindView<ImageView>(R.id.streamingIcon)
    private val cornersIcon by lazyFindView<ImageView>(R.id.cornersIcon)

    private val divider by lazyFindView<View>(R.id.embeddedDivider)
    /**
     * Captured once, before any bind changes it, so updateDecorations can put it back for rows
     * that are not first.
     */
    private val defaultBackground = view.background

    init {
        // Clicks anywhere on the row go to the base onClick, which posts StreamParams on the bus.
        view.setOnClickListener(this)
    }

    /**
     * Called from the base onBindView on every bind. It sets full width, wrap-content height and a
     * d10 top padding.
     */
    final override fun configureLayout() {
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        view.setPadding(
            0, view.resources.getDimension(R.dimen.d10).toInt(), 0, 0
        )
    }

    override fun onBindView(item: T) {
        super.onBindView(item)
        bindBadges(item)
        updateDecorations()
    }

    /**
     * Both checks set a value in each branch, so a recycled view never keeps the previous row's
     * background or divider. Only widgetIndex 0 gets the carousel background, and expanded rows
     * hide the divider.
     */
    fun updateDecorations() {
        if ((item as FeaturedWidgetRow).widgetIndex == 0) {
            view.setBackgroundResource(R.drawable.shape_carousel_bg)
        } else {
            view.background = defaultBackground
        }
        if ((item as FeaturedWidgetRow).expanded) {
            divider.makeGone()
        } else {
            divider.makeVisible()
        }
    }

    override fun bindHeader(item: T) {
        titleView.text = item.payload.title
        val startTime: Date = item.payload.startTime
        val calendar = Calendar.getInstance()
        calendar.time = startTime
        // today and tomorrow are shown as relative dates
        startTimeView.text =
            if (isSameDay(calendar, DayOffset.TODAY) || isSameDay(calendar, DayOffset.TOMORROW)) {
                DateUtils.getRelativeDateTimeString(
                    context,
                    calendar.time.time,
                    DateUtils.DAY_IN_MILLIS,
                    DateUtils.WEEK_IN_MILLIS,
                    DateUtils.FORMAT_SHOW_DATE
                ).toString()
            } else {
                // Any other day is formatted with the shared DmdTimeFormat instance.
                formatOrEmpty(DmdTimeFormat.instance, calendar.time)
            }
        subtitleView.makeVisible()
        // Assumes payload.markets has at least one entry, because the first market's description
        // is read directly.
        subtitleView.text = item.payload.markets[0].description
        // A zero or negative total shows an empty label.
        totalBetsView.text =
            if (item.payload.totalBets > 0) item.payload.totalBets
                .toString() else ""
    }

    /**
     * With null metadata, no icon is touched. Otherwise each of the four keys is checked on its
     * own, and a null badges list hides all four. For example, badges ["PIU"] shows piuIcon and
     * hides the other three.
     */
    fun bindBadges(item: FeaturedWidgetRow) {
        item.payload.metadata?.let { data ->
            val badges: List<String>? = data.badges
            val iconMap = mapOf(
                "BET_BOOST" to boostIcon,
                "PIU" to piuIcon,
                "STREAMING" to streamingIcon,
                "CORNERS" to cornersIcon
            )
            iconMap.forEach { (badge, view) ->
                if (badges?.contains(badge) == true) {
                    view?.makeVisible()
                } else {
                    view?.makeGone()
                }
            }
        }
    }
}
