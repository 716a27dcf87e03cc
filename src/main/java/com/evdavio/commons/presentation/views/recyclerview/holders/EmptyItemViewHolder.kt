/*
 * Holder for EmptyItemRow that binds nothing, so the view stays exactly as inflated.
 */
package com.evdavio.commons.presentation.views.recyclerview.holders

import viewholder.BaseViewHolder

import android.view.View

import com.evdavio.commons.presentation.views.recyclerview.rows.EmptyItemRow

class EmptyItemViewHolder(view: View) : BaseViewHolder<EmptyItemRow>(view) {
    override fun onBindView(item: EmptyItemRow) {}
}
