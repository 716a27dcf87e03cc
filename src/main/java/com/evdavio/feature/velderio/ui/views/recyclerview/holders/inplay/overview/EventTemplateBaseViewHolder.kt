/*
 * Binds the parts shared by in-play overview event rows. Construction uses a feature flag to
 * choose between two date views and two status views, finds the comment banner, badge icons and
 * extra view, and in the redesigned layout moves the extra view between the date and the boost
 * icon. Subclasses call bindItem from their own binding; it shows a pending timed comment through
 * the abstract setStatusComment and setIndicator hooks and the protected setComment and
 * setIconResource helpers, then sets badge visibility. A click posts stream parameters for the
 * bound row as a sticky bus event.
 */
package com.evdavio.feature.velderio.ui.views.recyclerview.holders.inplay.overview

import android.animation.ObjectAnimator
import android.content.res.ColorStateList
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import colors.ColorResolver
import com.evdavio.core.bus.Bus
import com.evdavio.feature.flags.FeatureFlag
import com.evdavio.feature.velderio.R
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeInvisible
import app.livedata.extensions.makeVisible
import app.format.TimeFormat24
import overview.holders.HideOnEndListener
import overview.holders.LoopingAnimatorListener
import androidx.core.widget.ImageViewCompat
import app.velderio.model.StreamParams
import app.recycler.Renderable
import app.overview.rows.BaseEventRow
import viewholder.BaseViewHolder
import java.util.Date

@Suppress("MemberVisibilityCanBePrivate", "unused")
abstract class EventTemplateBaseViewHolder<T : Renderable>(view: View, protected val bus: Bus, private val condensed: Boolean)
    : BaseViewHolder<T>(view), View.OnClickListener {

    /**
     * Read once at construction. It decides which date and status views are used and whether the
     * constraint rework in init runs, so a holder keeps its layout even if the flag changes later.
     */
    protected val redesigned = FeatureFlag.getInstance().isEnabled("AD_8717_INPLAY_OVERVIEW_REDESIGN")
    /**
     * Set in init to timeInfo or timeInfoLayoutOld depending on redesigned; the other view of the
     * pair is hidden there.
     */
    protected val dateView: TextView?
    protected val statusView: TextView?
    protected val density: Float = context.resources.displayMetrics.density
    private val teamView: TextView?
    private val commentView: TextView?
    private val iconView: ImageView?
    val slidingLayout: RelativeLayout?
    private val braraTroIcon: ImageView?
    private val piuIcon: ImageView?
    private val streamingIcon: ImageView?
    private val cornersIcon: ImageView?
    private val extraView: TextView?

    init {
        if (redesigned) {
            view.findViewById<View>(R.id.timeInfoLayoutOld)?.apply(::makeGone)
            dateView = view.findViewById(R.id.timeInfo)
        } else {
            view.findViewById<View>(R.id.timeInfo)?.apply(::makeGone)
            dateView = view.findViewById(R.id.timeInfoLayoutOld)
        }

        if (redesigned) {
            view.findViewById<View>(R.id.scoreInfo)?.apply(::makeGone)
            statusView = view.findViewById(R.id.scoreInfo2)
        } else {
            view.findViewById<View>(R.id.scoreInfo2)?.apply(::makeGone)
            statusView = view.findViewById(R.id.scoreInfo)
        }

        teamView = view.findViewById(R.id.team)
        commentView = view.findViewById(R.id.comment)
        iconView = view.findViewById(R.id.comment_icon)
        slidingLayout = view.findViewById(R.id.comment_layout)
        braraTroIcon = view.findViewById(R.id.braratroIcon)
        piuIcon = view.findViewById(R.id.piuIcon)
        streamingIcon = view.findViewById(R.id.streaming_icon)
        cornersIcon = view.findViewById(R.id.cornersIcon)
        extraView = view.findViewById(R.id.extra)

        if (redesigned) {
            // The handicap marker gets its fixed indicator width and is made invisible, so it
            // keeps that width in layout without being drawn.
            val handicapMarker = view.findViewById<View>(R.id.handicapMarker)
            handicapMarker?.apply {
                val width = resources.getDimensionPixelSize(R.dimen.handicapIndicatorWidth)
                layoutParams = layoutParams.apply { this.width = width }

                makeInvisible(this)
            }

            val layout = itemView as? ConstraintLayout
            val startId = braraTroIcon?.id
            val centerId = cornersIcon?.id
            val endId = extraView?.id
            val leftId = dateView?.id

            // The rewiring runs only when the root is a ConstraintLayout and all four views exist;
            // otherwise the layout stays as inflated.
            if (layout != null && startId != null && centerId != null && endId != null && leftId != null) {
                // place the extra view between the date and the bet boost icon
                ConstraintSet().apply {
                    clone(layout)

                    connect(leftId, ConstraintSet.END, endId, ConstraintSet.START)

                    connect(endId, ConstraintSet.START, leftId, ConstraintSet.END)
                    connect(endId, ConstraintSet.END, startId, ConstraintSet.START)

                    connect(startId, ConstraintSet.START, endId, ConstraintSet.END)

                    // Drops the corners icon's start link so its old horizontal anchor no longer
                    // applies once the date, extra and boost chain is rebuilt.
                    clear(centerId, ConstraintSet.START)

                    applyTo(layout)
                }
            }
        }
    }

    /**
     * The timestamp is taken as milliseconds since the epoch, formatted through TimeFormat24, and
     * the date view is made visible; nothing happens when the view is absent.
     */
    protected fun showDate(timestamp: Long) {
        dateView?.apply {
            text = TimeFormat24.instance.format2(Date(timestamp))
        }?.apply(::makeVisible)
    }

    /**
     * Subclasses call this from their bind. A timed comment is shown at most once per row, because
     * the row's eventListener is cleared after it is read.
     */
    protected open fun bindItem(item: BaseEventRow) {
        val timedComment = item.eventListener
        val event = item.eventData

        if (timedComment != null) {
            // show the name of the opponent the comment refers to
            teamView?.apply {
                // Matches the comment's timestamp field against the two opponent ids; a value
                // matching neither clears the team label.
                text = when (timedComment.timestamp) {
                    event.oppAId -> event.oppADesc
                    event.oppBId -> event.oppBDesc
                    else -> null
                }
            }

            val text = timedComment.comment
            val status = timedComment.author

            // The subclass hooks set the comment text, colour and icon before the animators are
            // built, because the start check below reads the comment text.
            setStatusComment(status, text)
            setIndicator(status)

            item.eventListener = null

            // The banner slides between its own negative width and 0. For a 300 px layout, show
            // runs from -300 to 0 over 500 ms, and hide runs from 0 to -300 over 250 ms after a
            // 2250 ms delay; an unmeasured layout gives width 0, so neither moves.
            val width = -(slidingLayout?.width?.toFloat() ?: .0f)
            val hide = ObjectAnimator.ofFloat(slidingLayout, "translationX", 0f, width)
                    .setDuration(250L)
            hide.startDelay = 2250L
            hide.interpolator = LinearInterpolator()
            hide.addListener(HideOnEndListener(this@EventTemplateBaseViewHolder))

            val show = ObjectAnimator.ofFloat(slidingLayout, "translationX", width, 0f)
                    .setDuration(500L)
            show.interpolator = LinearInterpolator()
            // Hide is not started here; it is handed to the listener attached to show.
            show.addListener(LoopingAnimatorListener(hide, this@EventTemplateBaseViewHolder))

            // The banner animates only when the comment view holds text.
            if (commentView?.text?.isNotEmpty() == true) {
                show.start()
            }
        }

        // Condensed rows in the redesign drop the three badge icons; the streaming icon and the
        // extra view are set in both cases.
        if (condensed && redesigned) {
            braraTroIcon?.visibility = View.GONE
            piuIcon?.visibility = View.GONE
            cornersIcon?.visibility = View.GONE
        } else {
            braraTroIcon?.visibility = visibilityFor("BET_BOOST", event.badges)
            piuIcon?.visibility = visibilityFor("PIU", event.badges)
            cornersIcon?.visibility = visibilityFor("CORNERS", event.badges)
        }
        streamingIcon?.visibility = visibilityFor("STREAMING", event.badges)
        extraView?.visibility = if (event.hideMoreMarketsButton) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    /**
     * A colour resource of 0 leaves both the colour and the text unchanged.
     */
    protected fun setComment(colorRes: Int, comment: String) {
        if (colorRes != 0) {
            commentView?.setTextColor(ColorResolver.getColor(context, colorRes))
            commentView?.text = comment
        }
    }

    /**
     * A resource id of 0 is ignored; any other icon is tinted with gallery_bridge.
     */
    protected fun setIconResource(resId: Int) {
        if (resId != 0) {
            iconView?.apply {
                setImageResource(resId)
                ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(
                        ColorResolver.getColor(this@EventTemplateBaseViewHolder.context, R.color.gallery_bridge)))
            }
        }
    }

    /**
     * The bound item must be a BaseEventRow, or the cast throws. A ready payload is posted as is;
     * otherwise parameters are built from the event data, with a missing stream URI sent as an
     * empty string. Sticky posting lets a subscriber that registers later still receive it.
     */
    final override fun onClick(v: View) {
        val row = item as BaseEventRow
        val params = row.payload ?: StreamParams(
                row.eventData.sportId,
                row.eventData.sportDescription,
                row.eventData.meetingId,
                row.eventData.eventId,
                row.eventData.eventDescription,
                row.eventData.streamUri ?: "",
                row.eventData.isLive,
                row.eventData.isVirtualEsport)
        bus.postSticky(params)
    }

    /**
     * Makes the comment banner invisible whenever the row leaves the window.
     */
    final override fun onViewDetachedFromWindow() {
        super.onViewDetachedFromWindow()

        slidingLayout?.apply(::makeInvisible)
    }

    protected abstract fun setStatusComment(status: String?, comment: String)
    protected abstract fun setIndicator(status: String?)

    companion object {

        // A null badge list, or one without the badge, gives GONE; a list containing the badge
        // gives VISIBLE.
        internal fun visibilityFor(badge: String, badges: List<String>?): Int {
            return if (badges?.contains(badge) == true) View.VISIBLE else View.GONE
        }
    }
}
