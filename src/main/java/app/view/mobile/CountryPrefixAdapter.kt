/*
 * Shows a list of Country entries, one row per country with an icon, its display name and a
 * formatted dial code, and passes a tapped country to the handler given at construction. Lists
 * submitted to the ListAdapter are diffed by CountryDiffCallback, which matches rows by country
 * code. onCreateViewHolder inflates an ItemRowBinding for each holder, and onBindViewHolder fills
 * it through CountryViewHolder.bind.
 */
package app.view.mobile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.livedata.extensions.getDisplayName
import app.views.bindings.ItemRowBinding
import com.evdavio.core.view.mobile.dialogs.SelectMobileNumberPrefixDialog
import com.lamudi.phonefield.Country

internal class CountryPrefixAdapter(private val onItemClicked: SelectMobileNumberPrefixDialog.CountrySelectedHandler) : ListAdapter<Country, RecyclerView.ViewHolder> (CountryDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CountryViewHolder(ItemRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * The cast holds because onCreateViewHolder builds no other holder type, and getItem reads
     * from the list last submitted.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CountryViewHolder).bind(getItem(position), onItemClicked)
    }

    class CountryDiffCallback : DiffUtil.ItemCallback<Country>() {
        override fun areItemsTheSame(oldItem: Country, newItem: Country): Boolean {
            return oldItem.code == newItem.code
        }

        /**
         * Runs only for rows already matched by code, so a country whose dial code changed keeps
         * its row and is rebound in place.
         */
        override fun areContentsTheSame(oldItem: Country, newItem: Country): Boolean {
            // Items are equal when every compared property matches.
            return listOf<(Country) -> Any?>(Country::getCode, Country::getDisplayName, Country::getDialCode)
                .all { it.invoke(newItem) == it.invoke(oldItem) }
        }
    }

    class CountryViewHolder(private val binding: ItemRowBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(country: Country, onSelected: SelectMobileNumberPrefixDialog.CountrySelectedHandler) = with(binding) {
            iconView.setImageResource(country.getResId(itemView.context))
            subtitleView.text = country.getDisplayName()
            titleView.text = itemView.context.getString(R.string.phone_number_dial_code, country.getDialCode())
            // Setting the listener on each bind replaces the one left on a recycled row, so a tap
            // reports the country now shown.
            itemView.setOnClickListener { onSelected.invoke(country) }
            // Makes the with block, and so bind, return Unit.
            Unit
        }
    }
}
