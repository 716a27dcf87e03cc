/*
 * Binds a coupon row and turns taps on it into stream requests on the bus. onBindView casts the
 * bound item to SelectablePayloadRow, fills the title, and picks the subtitle source by sport id.
 * It then lets the shared FirstLastElementRowHelper set the background and margins, and hides the
 * separator when the row is expanded. onClick reads the bound item again and posts a sticky
 * StreamParams whose arguments depend on the row's virtualEsport flag.
 */
package app.sports.rows

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.adapters.rows.SelectablePayloadRow
import app.format.formatDateTime2
import app.livedata.extensions.lazyFindView
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible
import app.livedata.extensions.updateVisibility
import app.recycler.BaseViewHolder
import app.recycler.Renderable
import app.velderio.model.StreamParams
import com.evdavio.core.bus.Bus
import com.evdavio.feature.velderio.ui.util.helpers.FirstLastElementRowHelper

class CouponRowHolder(view: View,
                      private val bus: Bus,
                      private val rowHelper: FirstLastElementRowHelper
) : BaseViewHolder(view), View.OnClickListener {
    private val layoutHolder: ConstraintLayout by lazyFindView(R.id.couponRow)
    private val titleHolder: TextView by lazyFindView(R.id.couponLayoutTitle)
    private val subtitleHolder: TextView by lazyFindView(R.id.couponLayoutSubtitle)
    private val separatorHolder: View by lazyFindView(R.id.couponRowSeparator)

    init {
        // The whole item view is the click target and is registered once per holder; onClick reads
        // whatever item is bound at tap time, so a recycled holder posts data for its current row.
        itemView.setOnClickListener(this)
    }

    public override fun onBindView(item: Renderable) {
        val couponItem = item as SelectablePayloadRow
        titleHolder.text = couponItem.titleOrEmpty
        val row = couponItem.payload
        // For the sport id in VIRTUALS_ESPORTS_ID, the payload's subtitle replaces the start time;
        // a null subtitle counts as empty and hides the subtitle view.
        if (row.sportId == VIRTUALS_ESPORTS_ID) {
            val subVirtualTitle = row.subtitle ?: ""
            if (subVirtualTitle.isNotEmpty()) {
                subtitleHolder.makeVisible()
                subtitleHolder.text = subVirtualTitle
            } else {
                subtitleHolder.makeGone()
            }
        } else {
            // Other sports show the formatted start time; an empty result hides the subtitle, and
            // both branches set visibility, so a recycled holder never keeps the previous row's
            // state.
            val date = formatDateTime2(context, row.startTime)
            if (date.isNotEmpty()) {
                subtitleHolder.makeVisible()
                subtitleHolder.text = date
            } else {
                subtitleHolder.makeGone()
            }
        }
        // Assign proper background asset
        rowHelper.setViewBackground(layoutHolder, couponItem)
        // setMargins takes left, top, right, bottom, so collapsible rows get
        // rowHelper.bottomMargin as their top margin and other rows get 0; the bottom margin is
        // always 0.
        layoutHolder.layoutParams = FirstLastElementRowHelper.fullWidthParams.apply {
            // Top margin only for collapsible rows
            val bottomMargin = if (couponItem.isCollapsible()) rowHelper.bottomMargin else 0
            setMargins(rowHelper.sideMargin, bottomMargin, rowHelper.sideMargin, 0)
        }
        // The separator shows only while the row is not expanded.
        separatorHolder.updateVisibility(!couponItem.isExpanded())
    }

    override fun onClick(v: View) {
        val eventRow = item as SelectablePayloadRow
        // Virtual esport rows pass the payload uri (empty when null) and muted = true; other rows
        // pass the title instead and leave the remaining StreamParams parameters at their
        // defaults.
        if (eventRow.virtualEsport) {
            val streamParams = with(eventRow) {
                StreamParams(payload.sportId, note, sequence, payload.eventId, uri = payload.uri ?: "", muted = true)
            }
            bus.postSticky(streamParams)
        } else {
            bus.postSticky(StreamParams(eventRow.payload.sportId, eventRow.note, eventRow.sequence, eventRow.payload.eventId, eventRow.titleOrEmpty))
        }
    }

    companion object {
        /**
         * Compared with the payload's sportId in onBindView to choose between subtitle text and
         * start time.
         */
        private const val VIRTUALS_ESPORTS_ID = 364L
    }
}
