/*
 * A layout item that builds AccountAddressTextViewHolder instances from its layout, giving each
 * one the translation map passed to the constructor, so every holder it creates shares the same
 * map reference.
 */
package com.evdavio.feature.account.ui.presentation.views.recyclerview.renderers

import viewholder.BaseViewHolder
import adapter.LayoutItem
import android.view.ViewGroup
import com.evdavio.feature.account.ui.presentation.views.recyclerview.holders.AccountAddressTextViewHolder

class AccountAddressTextRenderer(
    layoutId: Int,
    private var translationData: Map<String, String>,
) : LayoutItem(layoutId) {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<*> = AccountAddressTextViewHolder(
        view = getView(viewGroup),
        translationsData = translationData
    )
}
