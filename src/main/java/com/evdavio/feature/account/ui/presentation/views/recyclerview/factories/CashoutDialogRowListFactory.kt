/*
 * Extends the shared row factory with two cashout dialog rows, an info message and a close button.
 * Any other id is passed to the parent factory, so this getRenderer declares a non-null LayoutItem
 * return type.
 */
package com.evdavio.feature.account.ui.presentation.views.recyclerview.factories

import adapter.LayoutItem

import com.evdavio.commons.presentation.views.recyclerview.factories.CommonRowFactory
import com.evdavio.feature.account.ui.presentation.views.recyclerview.renderers.CashoutCloseButtonRenderer
import com.evdavio.feature.account.ui.presentation.views.recyclerview.renderers.CashoutMessageInfoRenderer

class CashoutDialogRowListFactory : CommonRowFactory() {
    override fun getRenderer(id: Int): LayoutItem =
        when (id) {
            R.layout.cashout_info_layout -> CashoutMessageInfoRenderer(id)
            R.layout.cashout_close_button -> CashoutCloseButtonRenderer(id)
            else -> super.getRenderer(id)
        }
}
