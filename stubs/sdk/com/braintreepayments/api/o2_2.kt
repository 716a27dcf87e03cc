// Stand-in for Braintree drop-in's R8-renamed payment-method list adapter `o2_2` (the screen, the items),
// which no registry serves under this name: one text row per item. Built by:
// cashier/ui/views/fragments/FragmentChangeObserver.kt.
package com.braintreepayments.api

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class o2_2(private val screen: n2_2, private val items: List<*>) : RecyclerView.Adapter<o2_2.Row>() {
    class Row(val text: TextView) : RecyclerView.ViewHolder(text)

    /** Told which payment method was tapped; null: taps do nothing. */
    @JvmField
    var d: F1_2? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row = Row(TextView(parent.context))

    override fun onBindViewHolder(holder: Row, position: Int) {
        holder.text.text = items[position].toString()
    }

    override fun getItemCount(): Int = items.size
}
