/*
 * Header row holder that expands or collapses its section when tapped. On each tap it posts a
 * sticky bus event, swaps the header background and rotates the arrow. bindExpandState must run
 * before onHeaderClick so the arrow helper matches the row. Auto-handled rows use
 * EventLevelAnimationHelper and have isExpanded flipped here. Other rows use the shared
 * AnimationHelper, whose expanded flag keeps the state seen at bind time. The progress methods
 * swap the arrow for the spinner and back.
 */
package app.sports.rows

import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.ProgressBar
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible
import viewholder.BaseViewHolder
import app.velderio.model.EventSection
import app.velderio.model.SectionHeader
import com.evdavio.commons.presentation.views.recyclerview.rows.BaseCollapsibleHeaderRow
import com.evdavio.core.bus.Bus
import com.evdavio.feature.velderio.ui.util.helpers.AnimationHelper
import com.evdavio.feature.velderio.ui.util.helpers.inplay.eventlevel.EventLevelAnimationHelper
import com.evdavio.feature.velderio.ui.views.recyclerview.rows.sports.MarketCollapsibleHeaderRow

abstract class CollapsibleHeaderViewHolder2<T : BaseCollapsibleHeaderRow>(itemView: View, protected val bus: Bus) : BaseViewHolder<T>(itemView) {

    var arrowView: ImageView? = null
    var progressBar: ProgressBar? = null
    private var animationHelper: EventLevelAnimationHelper? = null
    private val rotationHelper = AnimationHelper()
    var headerBackground: View? = null

    fun hideArrowShowProgress() {
        arrowView?.makeGone()
        progressBar?.makeVisible()
    }

    fun showArrowHideProgress() {
        arrowView?.makeVisible()
        progressBar?.makeGone()
    }

    /**
     * Picks the arrow helper for the row. If this never runs for an auto-handled row,
     * animationHelper stays null and the safe call in onHeaderClick skips the animation.
     */
    fun bindExpandState(item: T) {
        if (item.isAutoHandleExpandFlag) {
            animationHelper = EventLevelAnimationHelper(arrowView, item.isExpanded)
        } else {
            rotationHelper.imageView = arrowView
            rotationHelper.expanded = item.isExpanded
        }
    }

    /**
     * An expanded row posts SectionHeader with its position and child count. A collapsed row asks
     * expandChildren to post its children. Only auto-handled rows have isExpanded flipped here.
     */
    protected fun onHeaderClick(item: T) {
        if (item.isExpanded) {
            bus.postSticky(SectionHeader(item.headerTag, adapterPosition, item.numberOfChildren, item.fragmentId))
            applyExpandedBackground(item)
            if (item.isAutoHandleExpandFlag) {
                item.isExpanded = false
            }
        } else {
            expandChildren(item)
            applyCollapsedBackground(item)
            if (item.isAutoHandleExpandFlag) {
                item.isExpanded = true
            }
        }

        // For auto-handled rows this reads isExpanded after the flip above, so the arrow animates
        // toward the new state.
        if (item.isAutoHandleExpandFlag) {
            animationHelper?.animateArrow(item.isExpanded)
        } else {
            // The direction comes from the bind-time state and the current state, pivoting on the
            // arrow's centre. Bound expanded and still expanded gives 180 to 0. Bound expanded and
            // now collapsed gives 0 to 180. Bound collapsed and now expanded gives 0 to -180.
            // Bound collapsed and still collapsed gives -180 to 0.
            if (rotationHelper.expanded) {
                if (item.isExpanded) {
                    rotationHelper.animate(RotateAnimation(180f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f))
                } else {
                    rotationHelper.animate(RotateAnimation(0f, 180f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f))
                }
            } else {
                if (item.isExpanded) {
                    rotationHelper.animate(RotateAnimation(0f, -180f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f))
                } else {
                    rotationHelper.animate(RotateAnimation(-180f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f))
                }
            }
        }
    }

    /**
     * Open so subclasses can post something else. The default posts the renderable children and
     * the adapter position, with an empty list and an empty string.
     */
    protected open fun expandChildren(item: T) {
        bus.postSticky(
                EventSection(item.fragmentId, item.renderableChildren, adapterPosition, emptyList(), "")
        )
    }

    protected fun applyExpandedBackground(item: T?) {
        // True only for a MarketCollapsibleHeaderRow with sportId 364 and expandState other than
        // 3. For example, sportId 364 with expandState 3 gets the highlight drawable.
        val isMarketOfFootball = item is MarketCollapsibleHeaderRow && item.sportId == 364L && item.expandState != 3
        headerBackground?.setBackgroundResource(
                if (isMarketOfFootball) R.drawable.ripple_collapsed_header_market_of_football
                else R.drawable.ripple_collapsed_header_highlight
        )
    }

    protected fun applyCollapsedBackground(item: T?) {
        val isMarketOfFootball = item is MarketCollapsibleHeaderRow && item.sportId == 364L && item.expandState != 3
        headerBackground?.setBackgroundResource(
                if (isMarketOfFootball) R.drawable.ripple_expanded_header_market_of_football
                else R.drawable.ripple_expanded_header_no_side_margins
        )
    }
}
