/*
 * A layout item that inflates its layout and wraps it in a KYCMoreOptionsViewHolder.
 */
package com.evdavio.feature.account.ui.presentation.views.recyclerview.renderers

import adapter.LayoutItem
import android.view.ViewGroup
import com.evdavio.feature.account.ui.presentation.views.recyclerview.holders.KYCMoreOptionsViewHolder

class KYCMoreOptionsRenderer(
    layoutId: Int,
) : LayoutItem(layoutId) {
    /**
     * The return type is narrowed to the concrete holder, so callers need no cast.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): KYCMoreOptionsViewHolder =
        KYCMoreOptionsViewHolder(getView(viewGroup))
}
