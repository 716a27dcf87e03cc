/*
 * Grid layout manager that turns off auto-measure, so RecyclerView sizes itself without first
 * laying out its children.
 */
package com.evdavio.feature.casino.ui.views.recyclerview.layoutmanagers

import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager

class BaccaratRoadLayoutManager(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount) {
    override fun isAutoMeasureEnabled(): Boolean = false
}
