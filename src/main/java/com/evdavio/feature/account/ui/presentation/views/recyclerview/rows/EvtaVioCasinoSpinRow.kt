/*
 * Row for a single casino spin that holds the account proxy and the spin model, and always uses
 * the casino row layout.
 */
package com.evdavio.feature.account.ui.presentation.views.recyclerview.rows

import app.recycler.Renderable
import com.evdavio.apiclient.data.models.account.history.CasinoGameSpinModel
import com.evdavio.core.accountmanager.AccountManagerProxy

class EvtaVioCasinoSpinRow(val account: AccountManagerProxy, val casinoSpinModel: CasinoGameSpinModel) : Renderable {
    override val renderableId: Int
        get() = R.layout.view_my_bets_casino_row
}
