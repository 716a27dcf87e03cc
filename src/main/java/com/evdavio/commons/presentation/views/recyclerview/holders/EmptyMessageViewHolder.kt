/*
 * Holder for EmptyMessageRow whose bind does nothing, so it shows only what the layout itself
 * contains.
 */
package com.evdavio.commons.presentation.views.recyclerview.holders

import viewholder.BaseViewHolder

import android.view.View

import com.evdavio.commons.presentation.views.recyclerview.rows.EmptyMessageRow

class EmptyMessageViewHolder(itemView: View) : BaseViewHolder<EmptyMessageRow>(itemView) {
    override fun onBindView(item: EmptyMessageRow) {}
}
