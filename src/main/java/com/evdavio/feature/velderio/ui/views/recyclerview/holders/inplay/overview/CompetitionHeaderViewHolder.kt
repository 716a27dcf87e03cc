/*
 * Binds a competition header row whose title or subtitle, column headers, carat icon, background
 * and bottom margin depend on whether the row is a widget and whether it is collapsed. The root's
 * click listener is attached once at construction and reused on every bind. onBindView clears the
 * extras container and fills it with one TextView per header string unless the coupon is a
 * template_c or template_c3 coupon. It then moves the guideline by header count and applies the
 * collapsed or expanded styling. The root must carry GridLayoutManager.LayoutParams, or the cast
 * near the end throws.
 */
package com.evdavio.feature.velderio.ui.views.recyclerview.holders.inplay.overview

import app.clicklisteners.RowClickListener
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible
import app.overview.rows.CompetitionHeaderRow
import viewholder.BaseViewHolder
import app.recycler.Renderable
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.GridLayoutManager
import com.evdavio.core.bus.Bus
import com.evdavio.feature.velderio.R

class CompetitionHeaderViewHolder constructor(
        view: View, val bus: Bus
) : BaseViewHolder<Renderable>(view) {

    val inflater = context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
    ) as LayoutInflater

    val root = view.findViewById<ConstraintLayout>(R.id.root)
    val titleView = view.findViewById<TextView>(R.id.title)
    val subtitleView = view.findViewById<TextView>(R.id.subtitle)
    val iconView = view.findViewById<ImageView>(R.id.icon)
    val divider = view.findViewById<View>(R.id.divider)
    val guideline = view.findViewById<Guideline>(R.id.guideline)
    val extrasContainer = view.findViewById<LinearLayout>(R.id.container)


    init {
        // Set once here rather than in onBindView, because the root view lives as long as the
        // holder; the listener gets this holder and code 8.
        root.setOnClickListener(RowClickListener(this, 8))
    }


    override fun onBindView(item: Renderable) {
        item as CompetitionHeaderRow
        // Emptied first so headers from a previously bound row do not stay next to this row's
        // headers.
        extrasContainer.removeAllViews()

        // Widget rows show the description in the subtitle and other rows in the title; the unused
        // view is made gone so it takes no space.
        if (item.isWidget) {
            subtitleView.text = item.competitionDesc
            subtitleView.makeVisible()
            titleView.makeGone()
        } else {
            titleView.text = item.competitionDesc
            titleView.makeVisible()
            subtitleView.makeGone()
        }

        val couponName = item.couponName

        val isTennis = couponName == "template_d"

        // makeVisible is called only when the coupon is not template_d and the sport id is not
        // 965300; otherwise this method leaves the root's visibility unchanged.
        if (!isTennis && item.sportId != 965300L) {
            root.makeVisible()
        }

        val isCricket = listOf("template_c3", "template_c").contains(couponName)

        if (!isCricket) {
            // A null headers list adds nothing and leaves the guideline and weightSum as they are.
            item.headers?.apply {
                var count = 0
                this.forEach {
                    // With a null parent the layout's own root params are not applied, so addView
                    // below supplies full width, wrapped height and weight 1.
                    val header = inflater.inflate(R.layout.view_text, null)
                            as TextView
                    header.text = it
                    // No line limit and no ellipsis, so a long header wraps over several lines
                    // instead of being cut off.
                    header.maxLines = Int.MAX_VALUE
                    header.ellipsize = null
                    extrasContainer.addView(header, LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            1.0f)
                    )
                    count++
                }

                // Exactly one header puts the guideline at 63% of the width. Any other count,
                // including zero for an empty list, puts it at 52%.
                if (count == 1) {
                    guideline.setGuidelinePercent(0.63f)
                } else {
                    guideline.setGuidelinePercent(0.52f)
                }

                // Each header has weight 1, so with weightSum equal to the count, three headers
                // each take a third of the width.
                extrasContainer.weightSum = count.toFloat()
            }
        }

        // In the collapsed branch below the container is made gone again, so collapsed rows end up
        // without it even when it has headers.
        if (extrasContainer.childCount > 0) {
            extrasContainer.makeVisible()
        }

        if (item.isWidget) {
            iconView.makeGone()
        } else {
            iconView.makeVisible()
        }

        // The same params object is edited and then set back on the root.
        val params = root.layoutParams as GridLayoutManager.LayoutParams

        // Collapsed rows get a right carat, the collapsed background and a 16 bottom-margin
        // dimension, and they hide the extras and divider. Expanded rows use a down carat and zero
        // bottom margin.
        if (item.isCollapsed) {
            iconView.setImageResource(R.drawable.ic_carat_right_blue)
            root.setBackgroundResource(R.drawable.selector_header_collapsed)
            params.setMargins(
                    params.leftMargin, params.topMargin, params.rightMargin,
                    context.resources.getDimensionPixelSize(R.dimen
                            .space_16)
            )
            extrasContainer.makeGone()
            divider.makeGone()

        } else {
            iconView.setImageResource(R.drawable.ic_carat_down_blue)
            params.setMargins(
                    params.leftMargin, params.topMargin, params.rightMargin, 0
            )
            root.setBackgroundResource(R.drawable.selector_coupon_header)

            if (extrasContainer.childCount > 0) {
                extrasContainer.makeVisible()
            }


            // The divider is shown only on expanded, non-widget rows.
            if (!item.isWidget) {
                divider.makeVisible()
            } else {
                divider.makeGone()
            }
        }

        // Setting the params again requests a new layout, so the margin change takes effect;
        // editing the object alone would not trigger one.
        root.layoutParams = params
    }

    companion object
}
