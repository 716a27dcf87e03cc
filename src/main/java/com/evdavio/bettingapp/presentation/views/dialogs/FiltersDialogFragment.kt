/*
 * Dialog that lists filters by title and, when one is tapped, posts a sticky LinkItem on the
 * shared bus, then closes. The LinkItem holds the fragment id, the filter title and the filter's
 * uri plus an optional suffix. The dialog's state (fragment id, filter list, suffix, title,
 * selected index) comes from saved state if present, otherwise from the arguments that newInstance
 * builds, and onSaveInstanceState writes it back under the same keys. onActivityCreated needs the
 * view to exist, since it fills the title and attaches the adapter and click listener to the
 * ListView there. The inner adapter reads the fragment's selectedItem to pick each row's text
 * colour.
 */
package com.evdavio.bettingapp.presentation.views.dialogs

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView

import androidx.core.content.ContextCompat

import app.pricing.events.LinkItem

import com.evdavio.apiclient.data.models.sports.FilterModel
import com.evdavio.bettingapp.R
import com.evdavio.core.bus.Bus

import java.util.ArrayList

class FiltersDialogFragment : BaseDialogFragmentWithAdapter() {

    /**
     * Null until onActivityCreated reads it; while it is null, clicks post nothing and the adapter
     * shows an empty list.
     */
    private var filtersList: List<FilterModel>? = null
    /**
     * Text appended to the chosen filter's uri; null or empty means the uri is posted unchanged.
     */
    private var subFilter: String? = ""
    private var title = ""
    /**
     * Sent as the first field of every posted LinkItem; it is 0 when no bundle carried it.
     */
    private var fragmentId = 0L
    /**
     * Index of the row drawn in the layout's own colour; -1 matches no row, so every row is black.
     */
    private var selectedItem = -1

    private val bus = Bus.getInstance()

    // //////////////////////////////////////////////////////////////////////////////
    // ANDROID
    // //////////////////////////////////////////////////////////////////////////////

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Check for saved state
        savedInstanceState?.let { bundle ->
            fragmentId = bundle.getLong(FRAGMENT_ID)
            filtersList =
                bundle.getParcelableArrayList(FILTERS)
            subFilter = bundle.getString(SUBFILTERS)
            title = bundle.getString(TITLE, "")
            selectedItem = bundle.getInt(SELECTED_ITEM, -1)
        } ?: // Grab arguments
        arguments?.let { bundle ->
            fragmentId = bundle.getLong(FRAGMENT_ID, 0)
            filtersList =
                    bundle.getParcelableArrayList(FILTERS)
            subFilter = bundle.getString(SUBFILTERS)
            title = bundle.getString(TITLE, "")
            selectedItem = bundle.getInt(SELECTED_ITEM, -1)
        }

        // An empty title keeps whatever text the layout already has.
        if (title.isNotEmpty()) {
            view?.findViewById<TextView>(R.id.title)?.text = title
        }

        // Without an attached activity no adapter is set and the list stays empty.
        activity?.let {
            view?.findViewById<ListView>(R.id.listView)?.apply {
                adapter = FiltersArrayAdapter(it, filtersList ?: emptyList())
                onItemClickListener = this@FiltersDialogFragment
            }
        }
    }

    // //////////////////////////////////////////////////////////////////////////////
    // AdapterView.OnItemClickListener
    // //////////////////////////////////////////////////////////////////////////////

    override fun onItemClick(adapterView: AdapterView<*>?, theView: View, position: Int, id: Long) {
        // A position outside the list posts nothing, but the dialog is still dismissed below.
        filtersList?.let {
            if (it.isNotEmpty() && position < it.size) {
                postMessage(it[position], position)
            }
        }

        dismiss()
    }

    // //////////////////////////////////////////////////////////////////////////////
    // AUXILIARS
    // //////////////////////////////////////////////////////////////////////////////

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The safe cast stores null when the list is not an ArrayList, so a restore then yields a
        // null filter list.
        outState.putParcelableArrayList(
            FILTERS, filtersList as? ArrayList<FilterModel>
        )
        outState.putString(SUBFILTERS, subFilter)
        outState.putLong(FRAGMENT_ID, fragmentId)
        outState.putString(TITLE, title)
        outState.putInt(SELECTED_ITEM, selectedItem)
    }

    private fun postMessage(filterModel: FilterModel, position: Int) {
        // A filter without a uri posts nothing.
        val uri = filterModel.uri ?: return
        // For example, uri "/sports" with subFilter "?live" gives "/sports?live"; a null or empty
        // subFilter leaves the uri as it is.
        val tmp = if ((subFilter?.length ?: 0) > 0) {
            uri + (subFilter ?: "")
        } else {
            uri
        }

        bus.postSticky(LinkItem(fragmentId, filterModel.title, tmp))
    }

    /*
         Adapter showing the title of each filter; every item except the
         selected one is drawn in black.
         */
    inner class FiltersArrayAdapter(theContext: Context, private val filters: List<FilterModel>) :
        ArrayAdapter<FilterModel>(
                theContext, R.layout.row_dialog_filter_item, filters
        ) {
        /**
         * Rows are recycled through the ViewHolder kept in the view's tag, so inflation and view
         * lookups happen only for new rows.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view: View
            val holder: ViewHolder
            if (convertView == null) {
                // Needs the fragment to be attached to an activity whenever a new row is inflated,
                // since a null result cannot be cast to LayoutInflater.
                val inflater =
                    activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                holder = ViewHolder()
                view =
                        inflater.inflate(R.layout.row_dialog_filter_item, parent, false)
                holder.name = view.findViewById(R.id.itemText)
                // Keep the layout's own colour so the selected row can be restored to it.
                holder.defaultColors = holder.name?.textColors

                view.tag = holder
            } else {
                view = convertView
                holder = view.tag as ViewHolder
            }

            val item = filters[position]
            holder.name?.text = item.title

            // The colour is set on every bind because recycled rows keep the colour of their
            // previous position; with selectedItem 2, rows 0, 1 and 3 are black and row 2 uses the
            // saved default colours.
            if (position != selectedItem) {
                holder.name?.setTextColor(ContextCompat.getColor(context, R.color.black))
            } else {
                holder.defaultColors?.let { holder.name?.setTextColor(it) }
            }

            return view
        }

        /**
         * Per-row cache of the text view and its original colours, stored in the row's tag.
         */
        inner class ViewHolder {
            var name: TextView? = null
            var defaultColors: ColorStateList? = null
        }
    }

    companion object {
        /**
         * Bundle keys shared by newInstance, onActivityCreated and onSaveInstanceState.
         */
        const val FRAGMENT_ID = "FRAGMENT_ID"
        const val FILTERS = "FILTERS"
        const val SUBFILTERS = "SUBFILTERS"
        const val TITLE = "TITLE"
        const val SELECTED_ITEM = "SELECTED_ITEM"

        @JvmStatic
        fun newInstance(fragmentId: Long, filters: List<FilterModel>, subFilter: String, title: String, selectedItem: Int): FiltersDialogFragment {
            val b = Bundle()
            b.putLong(FRAGMENT_ID, fragmentId)
            // The filter list must be an ArrayList, or this cast throws.
            b.putParcelableArrayList(FILTERS, filters as ArrayList<FilterModel>)
            b.putString(SUBFILTERS, subFilter)
            b.putString(TITLE, title)
            b.putInt(SELECTED_ITEM, selectedItem)

            return FiltersDialogFragment().apply {
                arguments = b
            }
        }
    }
}
