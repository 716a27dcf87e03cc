/*
 * Binds one salary row: PriceRangeFormatter turns the salary and currency code into the shown
 * text, and a tap hands that salary to the selector.
 */
package com.evdavio.feature.account.ui.presentation.views.adapters

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import account.details.SalaryDetails
import account.format.PriceRangeFormatter

class SalaryViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val textView: TextView = view.findViewById(R.id.value)

    fun bind(salary: SalaryDetails, isoCode: String, selector: (SalaryDetails) -> Unit) {
        textView.text = PriceRangeFormatter.formatPriceRange(salary, isoCode)
        itemView.setOnClickListener { selector(salary) }
    }

}
