/*
 * Binds a KYC option row by setting the button's label to row.strategy.toString(). getBtn makes
 * the bound button available to code outside the holder.
 */
package com.evdavio.feature.account.ui.presentation.views.recyclerview.holders

import android.view.View
import android.widget.Button
import viewholder.BaseViewHolder
import databinding.KycMoreOptionsBinding
import com.evdavio.feature.account.ui.presentation.views.recyclerview.rows.KYCMoreOptionsRow

class KYCMoreOptionsViewHolder(itemView: View) :
    BaseViewHolder<KYCMoreOptionsRow>(itemView) {
    private val binding: KycMoreOptionsBinding = KycMoreOptionsBinding.bind(
        itemView
    )

    fun getBtn(): Button {
        return binding.kycBtnOption
    }

    override fun onBindView(row: KYCMoreOptionsRow) {
        getBtn().text = row.strategy.toString()
    }
}
