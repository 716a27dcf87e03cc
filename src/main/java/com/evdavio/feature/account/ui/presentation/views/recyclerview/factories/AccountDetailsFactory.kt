/*
 * Maps layout ids to renderers for account address rows, returning null for any other layout id.
 */
package com.evdavio.feature.account.ui.presentation.views.recyclerview.factories

import app.recycler.RendererFactory

import adapter.LayoutItem

import com.evdavio.feature.account.ui.presentation.views.recyclerview.renderers.AccountAddressDropdownRenderer
import com.evdavio.feature.account.ui.presentation.views.recyclerview.renderers.AccountAddressTextRenderer

class AccountDetailsFactory(private var translationData: Map<String, String>) : RendererFactory {
    override fun getRenderer(id: Int): LayoutItem? {
        return when (id) {
            R.layout.view_customble_spinner -> AccountAddressDropdownRenderer(id)
            // Only the text renderer receives translationData; the dropdown renderer on the
            // spinner layout is built from the id alone.
            R.layout.account_address_text -> AccountAddressTextRenderer(id, translationData)
            else -> null
        }
    }
}
