package app.adapters2

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.Filterable
import app.account.listeners.BrimeTixCallback

/**
 * Adapter for showing a filterable list.
 */
abstract class FilterableListAdapter<T> constructor(context: Context, resource: Int) : ArrayAdapter<T>(context, resource), Filterable,
        BrimeTixCallback {

    // Holds the items being shown in the list.
    private var items: List<T>? = null

    // Holds the last search text entered.
    lateinit var currentText: String

    /**
     * Zero until the first filter pass assigns items.
     */
    override fun getCount(): Int {
        return if (items != null) items!!.size else 0
    }

    /**
     * Returns a new filter on each call; all of them write this adapter's items.
     */
    override fun getFilter(): Filter {
        return ListFilter()
    }

    /**
     * Null before any filtering; otherwise a position outside items throws.
     */
    public override fun getItem(position: Int): T? {
        return if (items != null) items!![position] else null
    }

    /**
     * Returns the filtered list of items.
     */
    abstract fun filterItems(text: String): List<T>?

    // Filter that asks filterItems for the items matching the entered text.
    inner class ListFilter : Filter() {

        override fun performFiltering(text: CharSequence?): FilterResults {
            val filterResults = FilterResults()
            // A null text leaves items unchanged and returns results with count zero.
            if (text != null) {
                val filtered = filterItems(text.toString())
                filterResults.values = filtered
                filterResults.count = filtered?.size ?: 0
            }
            return filterResults
        }

        override fun publishResults(constraint: CharSequence?, filterResults: FilterResults?) {
            // Only non-empty results for the latest entered text refresh the list; anything else
            // invalidates it.
            if (constraint != null && filterResults != null) {
                @Suppress("UNCHECKED_CAST")
                items = filterResults.values as List<T>?
            }
            if (filterResults != null && filterResults.count > 0 && currentText == constraint) {
                notifyDataSetChanged()
            } else {
                notifyDataSetInvalidated()
            }
        }
    }

}
