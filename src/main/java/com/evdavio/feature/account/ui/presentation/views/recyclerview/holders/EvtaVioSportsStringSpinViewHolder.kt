/*
 * Binds a spin row by putting its description into the row's single text view.
 */
package com.evdavio.feature.account.ui.presentation.views.recyclerview.holders

import android.view.View
import com.evdavio.feature.account.ui.presentation.views.recyclerview.rows.EvtaVioSportsStringSpinRow
import databinding.StringSpinBinding
import viewholder.BaseViewHolder

internal class EvtaVioSportsStringSpinViewHolder(itemView: View) :
    BaseViewHolder<EvtaVioSportsStringSpinRow>(itemView) {

    private val binding: StringSpinBinding = StringSpinBinding.bind(itemView)

    override fun onBindView(item: EvtaVioSportsStringSpinRow) {
        binding.text.text = item.description
    }
}
