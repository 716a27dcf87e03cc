/*
 * Binds the older competition header variant. It shows a title, a left column and a right column
 * that holds one inflated TextView per header string, plus a divider driven by the row's
 * showSeparator flag. onBindView chooses the column weights from the coupon name and sport id
 * before it fills the right column. The field named rightContainer holds the view with id
 * container_middle. The item must be a CompetitionHeaderRowLegacy, or the cast throws.
 */
package com.evdavio.feature.velderio.ui.views.recyclerview.holders.inplay.overview

import app.livedata.extensions.makeVisible
import app.livedata.extensions.updateVisibility
import app.overview.rows.CompetitionHeaderRowLegacy
import viewholder.BaseViewHolder
import app.recycler.Renderable
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.evdavio.feature.velderio.R

class CompetitionHeaderViewHolderLegacy constructor(view: View)
    : BaseViewHolder<Renderable>(view) {
    val inflater: LayoutInflater = view.context.getSystemService(
        Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    val itemLayoutParams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f)
    val titleView: TextView = view.findViewById(R.id.title)
    val leftContainer: ViewGroup = view.findViewById(R.id.container_left)
    val rightContainer: LinearLayout = view.findViewById(R.id.container_middle)
    val divider: View = view.findViewById(R.id.divider)
    val density: Float = context.resources.displayMetrics.density

    /**
     * Height is 30dp rounded to the nearest pixel, for example 45.5 truncates to 45 at density
     * 1.5. A 4:4 split gives both columns equal width.
     */
    fun setColumnWeights(leftWeight: Int, rightWeight: Int) {
        val height = (30 * density + 0.5f).toInt()
        leftContainer.layoutParams = LinearLayout.LayoutParams(0, height,
            leftWeight.toFloat())
        rightContainer.layoutParams = LinearLayout.LayoutParams(0, height,
            rightWeight.toFloat())
    }

    override fun onBindView(item: Renderable) {
        item as CompetitionHeaderRowLegacy

        titleView.text = item.competitionDesc
        // Cleared so header views from an earlier bind of this recycled holder are not kept.
        rightContainer.removeAllViews()

        // The template_d check comes first, so a template_d row with sport id 965300 still gets
        // 6:2. Only the last branch makes the left column visible.
        when {
            item.couponName == "template_d" -> setColumnWeights(6, 2)
            965300L == item.sportId -> setColumnWeights(4, 4)
            else -> {
                leftContainer.makeVisible()
                setColumnWeights(4, 4)
            }
        }

        item.headers?.apply {
            var count = 0
            this.forEach {
                val header = inflater.inflate(R.layout.view_text_legacy, null) as TextView
                header.text = it
                // Every header is added with the same shared params: full width, wrapped height,
                // weight 1.
                rightContainer.addView(header, itemLayoutParams)
                count++
            }
            // Each header has weight 1, so weightSum = count splits the width evenly; two headers
            // get half each.
            rightContainer.weightSum = count.toFloat()
        }

        divider.updateVisibility(item.showSeparator)
    }

    companion object
}
