/*
 * Open generic holder for any Renderable type that binds nothing; subclasses may override
 * onBindView.
 */
package com.evdavio.commons.presentation.views.recyclerview.holders

import app.recycler.Renderable

import viewholder.BaseViewHolder

import android.view.View

open class EmptyRenderViewHolder<R : Renderable>(itemView: View) : BaseViewHolder<R>(itemView) {
    override fun onBindView(r: R) {}
}
