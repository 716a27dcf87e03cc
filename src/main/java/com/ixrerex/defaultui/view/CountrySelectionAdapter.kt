package com.ixrerex.defaultui.view

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.inbox.ui.ClickListener
import com.ixrerex.core.data.country.Country

/**
 * The countries of the supported-documents picker, one row each; a tapped row hands its country to
 * [onItemClick].
 */
class CountrySelectionAdapter(
    val countries: List<Country>,
    val onItemClick: (Country) -> Unit
) : RecyclerView.Adapter<CountrySelectionAdapter.CountryViewHolder>() {

    override fun getItemCount(): Int = countries.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder =
        CountryViewHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        (holder.itemView as TextView).text = countries[position].code
        holder.itemView.setOnClickListener(ClickListener(2, CountryClickHandler(this), holder))
    }

    class CountryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        companion object {
            /** Hands the row's current position to [onClick]; a row no longer bound is ignored. */
            fun b(onClick: (Any?) -> Unit, holder: CountryViewHolder, view: View) {
                val position = holder.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) onClick(position)
            }
        }
    }
}
