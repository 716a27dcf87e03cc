/*
 * Linear layout manager built from XML attributes that opts out of predictive item animations.
 */
package com.evdavio.feature.casino.ui.views.recyclerview.layoutmanagers

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.LinearLayoutManager

class RecentNumbersLayoutManager(
        context: Context?,
        attr: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
) : LinearLayoutManager(context, attr, defStyleAttr, defStyleRes) {
    /**
     * Returning false makes RecyclerView skip the pre-layout pass for appearing and disappearing
     * items.
     */
    override fun supportsPredictiveItemAnimations(): Boolean = false
}
