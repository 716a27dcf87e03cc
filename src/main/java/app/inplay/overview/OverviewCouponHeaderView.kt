/*
 * Selectable chip that shows a coupon's market description, styled as checked or unchecked.
 */
package app.inplay.overview

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import colors.ColorResolver
import com.evdavio.apiclient.data.constants.OverviewMode
import com.evdavio.feature.velderio.domain.models.overview.OverviewCouponHeaderModel

class OverviewCouponHeaderView(
    internal val context: Context,
    val mode: OverviewMode,
    var coupon: OverviewCouponHeaderModel,
    var checked: Boolean,
    var position: Int
) :
    LinearLayout(context, null) {

    private val marketText: TextView

    /**
     * marketText is assigned before applyStyle, which uses it. The label is set only here, so
     * replacing coupon later does not update the text.
     */
    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.overview_coupon_header_view, this, true)
        marketText = findViewById(R.id.market_name)
        applyStyle()
        marketText.text = coupon.marketType.marketDescription
    }

    /**
     * Call again after changing checked, since assigning the var does not restyle. Checked uses
     * the primary colour with the rounded stroke background; unchecked uses the grey variant and
     * medium text colour.
     */
    fun applyStyle() {
        if (checked) {
            marketText.setBackgroundResource(R.drawable.stroke_button_background_rounded)
            marketText.setTextColor(ColorResolver.getColor(context, R.color.colorPrimary))
        } else {
            marketText.setBackgroundResource(R.drawable.stroke_button_background_rounded_grey)
            marketText.setTextColor(ColorResolver.getColor(context, R.color.colorTextMedium))
        }
    }
}
