/*
 * Binds a filter coupon row and, when it is tapped, posts a sticky FilterRowClickMessage carrying
 * the row's uri. Each bind looks up the views with findViewById. It trims the title and gives it a
 * leading icon chosen from the coupon id. A FirstLastElementRowHelper built from the holder's
 * context then sets the background and margins.
 */
package app.sports.rows

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import app.livedata.extensions.updateVisibility
import app.recycler.BaseViewHolder
import app.recycler.Renderable
import app.velderio.model.FilterRowClickMessage
import app.weather.icons.WeatherIconMap
import com.evdavio.core.bus.Bus
import com.evdavio.feature.velderio.ui.util.helpers.FirstLastElementRowHelper
import com.evdavio.feature.velderio.ui.views.recyclerview.rows.sports.FilterCouponRow

class FilterCouponHolder(view: View, private val bus: Bus) : BaseViewHolder(view), View.OnClickListener {
    /**
     * Created once per holder in init and reused for every bind.
     */
    private val rowHelper: FirstLastElementRowHelper

    init {
        val fullWidthParams = FirstLastElementRowHelper.fullWidthParams
        this.rowHelper = FirstLastElementRowHelper(context)
        view.setOnClickListener(this)
    }

    public override fun onBindView(item: Renderable) {
        val row = item as FilterCouponRow
        val layoutHolder = itemView.findViewById<RelativeLayout>(R.id.filter_coupon_layout)
        val titleHolder = itemView.findViewById<TextView>(R.id.filter_coupon_text)
        val couponIndicator = itemView.findViewById<View>(R.id.indicator)
        // Trims from both ends every character up to and including the space character, so control
        // characters go too.
        titleHolder.text = row.title.trim { it <= ' ' }
        // The icon takes the start (left) drawable slot; the zeros leave the other three slots
        // empty.
        titleHolder.setCompoundDrawablesWithIntrinsicBounds(WeatherIconMap.getDayIcon(row.couponId), 0, 0, 0)
        // The indicator shows only for rows that are not selected.
        couponIndicator.updateVisibility(!row.selected)
        rowHelper.setViewBackground(layoutHolder, row)
        rowHelper.applyMargins(layoutHolder, row)
    }

    public override fun onClick(v: View) {
        val filter = item as FilterCouponRow
        bus.postSticky(FilterRowClickMessage(filter.uri))
    }
}
