/*
 * A layout item that inflates its layout into the parent and wraps the view in an
 * AccountAddressDropdownViewHolder, holding no state beyond the layout id.
 */
package com.evdavio.feature.account.ui.presentation.views.recyclerview.renderers

import viewholder.BaseViewHolder
import adapter.LayoutItem
import android.view.ViewGroup
import com.evdavio.feature.account.ui.presentation.views.recyclerview.holders.AccountAddressDropdownViewHolder

class AccountAddressDropdownRenderer(
    layoutId: Int,
) : LayoutItem(layoutId) {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<*> = AccountAddressDropdownViewHolder(
        getView(viewGroup)
    )
}
