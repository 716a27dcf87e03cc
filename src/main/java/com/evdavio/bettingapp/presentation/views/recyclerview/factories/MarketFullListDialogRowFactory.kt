/*
 * Routes the market outcome card layout to a MarketOutcomeHolderFactory built with the injected
 * bus and image loader. Every other layout id is delegated to CommonRowFactory.
 */
package com.evdavio.bettingapp.presentation.views.recyclerview.factories

import adapter.LayoutItem
import app.velderio.holders.MarketOutcomeHolderFactory
import com.evdavio.bettingapp.R
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.commons.presentation.views.recyclerview.factories.CommonRowFactory
import com.evdavio.core.bus.Bus

class MarketFullListDialogRowFactory(
    val bus: Bus,
    val imageLoader: ImageLoader
) : CommonRowFactory() {
    override fun getRenderer(id: Int): LayoutItem =
        when (id) {
            // Passes the layout id straight through, along with a fixed true flag.
            R.layout.market_outcome_row_card -> MarketOutcomeHolderFactory(id, bus, imageLoader, true)
            else -> super.getRenderer(id)
        }
}
