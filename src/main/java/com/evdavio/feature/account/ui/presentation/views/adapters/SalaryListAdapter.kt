/*
 * Shows a fixed list of salary ranges formatted with the given currency code. The first row, the
 * last row and the rows between use different layouts. Each bind passes the row's salary, isoCode
 * and selector to SalaryViewHolder, so a tap returns that salary.
 */
package com.evdavio.feature.account.ui.presentation.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import account.details.SalaryDetails

class SalaryListAdapter(
    private val data: List<SalaryDetails>,
    private val isoCode: String,
    private val selector: (SalaryDetails) -> Unit
) : RecyclerView.Adapter<SalaryViewHolder>() {

    override fun getItemCount() = data.size

    override fun getItemViewType(position: Int): Int {
        // The last-position check comes first, so a single-item list gets the FOOTER layout, and
        // two items give HEADER then FOOTER.
        return when (position) {
            data.size - 1 -> FOOTER
            0 -> HEADER
            else -> DEFAULT
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SalaryViewHolder =
        SalaryViewHolder(
            LayoutInflater.from(parent.context).inflate(
                when (viewType) {
                    HEADER -> R.layout.header_item
                    FOOTER -> R.layout.footer_item
                    else -> R.layout.default_item
                },
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: SalaryViewHolder, position: Int) {
        holder.bind(data[position], isoCode, selector)
    }

    companion object {
        private const val HEADER = 0
        private const val DEFAULT = 1
        private const val FOOTER = 2
    }
}
