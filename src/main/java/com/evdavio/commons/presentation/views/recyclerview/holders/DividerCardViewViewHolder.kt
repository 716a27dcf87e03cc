/*
 * Binds a divider row by giving the separator view equal left and right margins, or by zeroing
 * them when the row supplies none.
 */
package com.evdavio.commons.presentation.views.recyclerview.holders

import viewholder.BaseViewHolder

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.evdavio.commons.R
import com.evdavio.commons.presentation.views.recyclerview.rows.DividerCardViewRow

class DividerCardViewViewHolder(view: View) : BaseViewHolder<DividerCardViewRow>(view) {

    private val separator: View? = view.findViewById(R.id.horizontal_separator)

    override fun onBindView(dividerCardViewRow: DividerCardViewRow) {
        // Skipped when the layout has no horizontal_separator; the cast requires the separator's
        // parent to be a FrameLayout. Example: a margin of 16 gives left 16, right 16, top and
        // bottom 0.
        separator?.run {
            (layoutParams as FrameLayout.LayoutParams).apply {
                dividerCardViewRow.separatorHorizontalMargin?.let {
                    setMargins(it,0 ,it ,0)
                } ?: kotlin.run {
                    setMargins(0,0 ,0 ,0)
                }
            }
        }
    }
}
