/*
 * RecyclerView adapter that shows a fixed list of Faq2 items, one TwoLineBinding row per item.
 */
package com.evdavio.feature.mytransactions.ui.presentation.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding5.TwoLineBinding
import app.chart.model.Faq2
import app.compat.toSpannedHtml

class FaqAdapter constructor(context: Context, private val faq: List<Faq2>) :
    RecyclerView.Adapter<FaqAdapter.FaqViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getItemCount() = faq.size

    override fun onBindViewHolder(holder: FaqViewHolder, position: Int) {
        holder.bind(faq[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqViewHolder {
        // Each holder keeps its own binding, so bind only sets text and never inflates again.
        val binding = TwoLineBinding.inflate(inflater, null, false)
        return FaqViewHolder(binding)
    }


    class FaqViewHolder(private val binding: TwoLineBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The question goes into subtitleView. The answer is parsed from HTML into styled text and
         * goes into titleView.
         */
        fun bind(faq: Faq2) {
            binding.subtitleView.text = faq.question
            binding.titleView.text = faq.answer.toSpannedHtml()
        }
    }
}
