/*
 * Factory for a single row type: the more-options layout gets a fresh renderer, and every other id
 * returns null.
 */
package com.evdavio.feature.account.ui.presentation.views.recyclerview.factories

import app.recycler.RendererFactory

import adapter.LayoutItem

import com.evdavio.feature.account.ui.presentation.views.recyclerview.renderers.KYCMoreOptionsRenderer

class KYCMoreOptionsFactory : RendererFactory {
    override fun getRenderer(id: Int): LayoutItem? {
        return when (id) {
            R.layout.kyc_more_options_row -> KYCMoreOptionsRenderer(id)
            else -> null
        }
    }
}
