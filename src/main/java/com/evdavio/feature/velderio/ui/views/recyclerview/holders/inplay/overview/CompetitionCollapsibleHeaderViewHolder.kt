/*
 * Binds a collapsible competition header row into a recycled list item by setting its title,
 * emptying the middle and right containers, sizing the three columns by weight and wiring the
 * toggle icon to a click dispatcher. onBindView casts its item to CompetitionCollapsibleHeaderRow,
 * so binding any other Renderable throws ClassCastException. setColumnWeights replaces each
 * container's layout params with zero width, a fixed 30dp height and a weight, leaving the parent
 * LinearLayout to share the width out by weight.
 */
package com.evdavio.feature.velderio.ui.views.recyclerview.holders.inplay.overview

import app.livedata.extensions.makeVisible
import app.livedata.extensions.updateVisibility
import viewholder.BaseViewHolder
import app.recycler.Renderable
import app.velderio.listeners.ClickDispatcher
import app.overview.rows.CompetitionCollapsibleHeaderRow
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.evdavio.feature.velderio.R

class CompetitionCollapsibleHeaderViewHolder constructor(view: View)
    : BaseViewHolder<Renderable>(view) {
    val inflater: LayoutInflater = view.context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    val itemLayoutParams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f)
    val titleView: TextView = view.findViewById(R.id.title)
    val leftContainer: ViewGroup = view.findViewById(R.id.container_left)
    val toggleIcon: ImageView = view.findViewById(R.id.toggle_icon)
    val middleContainer: LinearLayout = view.findViewById(R.id.container_middle)
    val rightContainer: LinearLayout = view.findViewById(R.id.container_right)
    val divider: View = view.findViewById(R.id.divider)
    val density: Float = context.resources.displayMetrics.density

    /**
     * Middle and right both take rightWeight. Height is 30dp rounded to the nearest pixel: at
     * density 2.625, 78.75 + 0.5 = 79.25 truncates to 79 px.
     */
    fun setColumnWeights(leftWeight: Int, rightWeight: Int) {
        val height = (30 * density + 0.5f).toInt()
        leftContainer.layoutParams = LinearLayout.LayoutParams(0, height,
                leftWeight.toFloat())
        middleContainer.layoutParams = LinearLayout.LayoutParams(0, height,
                rightWeight.toFloat())
        rightContainer.layoutParams = LinearLayout.LayoutParams(0, height,
                rightWeight.toFloat())
    }

    override fun onBindView(item: Renderable) {
        // The cast narrows item for the rest of the method and throws if the adapter passes a
        // different row type.
        item as CompetitionCollapsibleHeaderRow

        // The holder is recycled, so the title is set from this row and the two containers are
        // cleared first. Otherwise they would keep the text and views from a previously bound row.
        titleView.text = item.competitionDesc
        middleContainer.removeAllViews()
        rightContainer.removeAllViews()

        val template: String? = null

        if (template == "template_d") {
            setColumnWeights(6, 2)
        } else {
            leftContainer.makeVisible()
            // With 5:3 the three columns total 5 + 3 + 3 = 11, so the left one gets 5/11 of the
            // shared width.
            setColumnWeights(5, 3)
        }

        // setOnClickListener replaces the listener on every bind, so the icon's dispatcher is
        // built with this holder and code 4 and does not pile up across rebinds.
        toggleIcon.setOnClickListener(ClickDispatcher(this, 4))

        divider.updateVisibility(false)
    }

    companion object
}
