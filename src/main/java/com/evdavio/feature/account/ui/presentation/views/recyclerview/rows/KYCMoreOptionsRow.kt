/*
 * Row for one more identity-verification option, backed by the given KYCProvider.
 */
package com.evdavio.feature.account.ui.presentation.views.recyclerview.rows

import app.recycler.Renderable
import com.evdavio.pgate.data.models.kyc.KYCProvider

class KYCMoreOptionsRow(val strategy: KYCProvider) : Renderable {
    override val renderableId: Int
        get() = R.layout.view_verify_more_option_item
}
