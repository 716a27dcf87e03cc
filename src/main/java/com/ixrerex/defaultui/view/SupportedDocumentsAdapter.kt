package com.ixrerex.defaultui.view

import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The supported-documents list: a header row per country (its code) followed by its document
 * rows. Filtering keeps the countries whose code contains the query, with their documents.
 */
class SupportedDocumentsAdapter(private val items: List<SupportedDocumentsItem>) :
    RecyclerView.Adapter<SupportedDocumentsAdapter.ItemViewHolder>() {

    private var shown: List<SupportedDocumentsItem> = items

    fun updateViewWithFiltering(query: String) {
        val text = query.trim()
        shown = if (text.isEmpty()) items else items.filter { it.country.code.contains(text, ignoreCase = true) }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = shown.size

    override fun getItemViewType(position: Int): Int = shown[position].viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = TextView(parent.context)
        // Country headers (type 1) stand out from their document rows.
        if (viewType == 1) view.setTypeface(view.typeface, Typeface.BOLD)
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = shown[position]
        val view = holder.itemView as TextView
        if (item.viewType == 1) view.text = item.country.code else view.setText(item.document)
    }

    class ItemViewHolder(view: TextView) : RecyclerView.ViewHolder(view)
}
