/*
 * Marker view shown over a selected chart point. Setting data fills its text views.
 * getOffsetForDrawingAtPoint places the marker above the point and keeps it inside the chart
 * sideways; when there is no room above, it moves the marker down and hides the pointer triangle.
 */
package com.evdavio.feature.mytransactions.ui.presentation.views.adapters

import android.content.Context
import android.view.View
import android.widget.TextView
import app.chart.model.Marker
import app.livedata.extensions.resolveColor
import com.evdavio.feature.mytransactions.R
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.utils.MPPointF
import kotlin.math.abs

class MarkerViewHolder constructor(context: Context) : MarkerView(context, R.layout.recycler_item_chart_marker) {

    private val dotSize: Float = context.resources.getDimension(R.dimen.dimen_02dp)

    var data: Marker? = null
        set(value) {
            findViewById<TextView>(R.id.marker_text)?.text = value?.date
            findViewById<TextView>(R.id.value)?.run {
                text = value?.profitAndLossValue
                // A null marker or color falls back to the primary text color attribute.
                setTextColor(context.resolveColor(value?.profitAndLossValueColor ?: R.attr.bv_bet_ticket_list_primary_color))
            }
            findViewById<TextView>(R.id.return_label)?.text = value?.profitAndLossLabel
            findViewById<TextView>(R.id.stake_label)?.text = value?.stakeLabel
            findViewById<TextView>(R.id.stake)?.text = value?.stakeValue
            field = value
        }

    override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF {
        val offset = super.getOffsetForDrawingAtPoint(posX, posY)
        var x = -width.toFloat() / 2
        // By default the marker is centred on the point, with its bottom half a dot below it.
        var y = -height.toFloat() + dotSize / 2

        val showText: Boolean

        if (abs(x) + posX > chartView.width) {
            x = offset.x
        } else if (!(posX > abs(x))) {
            // Example: a 200px marker at posX 50 would start at -50 if centred, so it starts 10dp
            // left of the point instead.
            x = -context.resources.getDimension(R.dimen.dimen_10dp)
        }

        if (!(posY > abs(y))) {
            y = -posY
            showText = false
        } else {
            showText = true
        }

        findViewById<View>(R.id.triangle)?.run {
            // Here width is the triangle's own. With the centred x = -W/2, the triangle moves W/2
            // less half its width.
            translationX = -x - width / 2
            alpha = if (showText) 1f else 0f
        }

        return MPPointF(x, y)
    }
}
