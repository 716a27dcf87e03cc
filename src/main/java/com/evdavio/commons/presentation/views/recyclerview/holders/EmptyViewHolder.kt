/*
 * Open holder that accepts any Renderable and does nothing on bind, so a row can be shown without
 * binding data.
 */
package com.evdavio.commons.presentation.views.recyclerview.holders

import app.recycler.Renderable

import viewholder.BaseViewHolder

import android.view.View

open class EmptyViewHolder<R : Renderable>(itemView: View) : BaseViewHolder<R>(itemView) {
    override fun onBindView(r: R) {}
}
