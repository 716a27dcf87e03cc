/*
 * Shows a fixed list of address fields read-only, one item_address_field row per entry. The
 * adapter inflates a view holder for each row and hands it the field at that position. The
 * holder's bind then checks whether the field is a TextField or a DropdownField and fills the
 * value and hint labels from it.
 */
package com.evdavio.feature.account.ui.presentation.views.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evdavio.feature.auth.domain.data.models.DropdownField
import com.evdavio.feature.auth.domain.data.models.Field
import com.evdavio.feature.auth.domain.data.models.TextField

class KYCCurrentAddressAdapter(
    private val addressList: List<Field>
) : RecyclerView.Adapter<KYCCurrentAddressAdapter.KYCCurrentAddressViewHolder>() {

    companion object {
        /**
         * Used in place of an empty TextField value, so an empty text still shows a visible
         * placeholder.
         */
        const val DEFAULT_VALUE_EMPTY_FIELD = " - "
    }

    override fun getItemCount(): Int = addressList.size

    override fun onBindViewHolder(holder: KYCCurrentAddressViewHolder, position: Int) =
        holder.bind(addressList[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KYCCurrentAddressViewHolder =
        KYCCurrentAddressViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_address_field, parent, false))

    class KYCCurrentAddressViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {

        private val valueTextView = itemView.findViewById<TextView>(R.id.valueTextView)

        private val hintTextView = itemView.findViewById<TextView>(R.id.hintTextView)

        fun bind(addressField: Field) {
            when (addressField) {
                is TextField -> {
                    valueTextView.text = addressField.text.ifEmpty { DEFAULT_VALUE_EMPTY_FIELD }
                    hintTextView.text = addressField.hint
                }
                is DropdownField -> {
                    // The value is the dropdown entry at selectedIndex. getOrNull turns an
                    // out-of-range index, such as -1 or one past the end, into null instead of
                    // throwing, so the label is set to empty text.
                    valueTextView.text =
                        addressField.dropdown.getOrNull(addressField.selectedIndex)?.value
                    hintTextView.text = addressField.hint
                }
            }
        }

    }
}
