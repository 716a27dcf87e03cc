/*
 * Shows a dialog listing sorting dimensions and, when the user taps one, posts a sticky
 * SortingChoice on the shared bus carrying the accumulator flag and the tapped dimension, then
 * dismisses itself. Settings travel through fragment arguments written by newInstance and read
 * back in onActivityCreated, which also builds the dimension list and attaches the adapter. The
 * row positions in that list are the same indexes onItemClick uses.
 */
package com.evdavio.bettingapp.presentation.views.dialogs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import app.velderio.model.SortingChoice
import com.evdavio.bettingapp.R
import com.evdavio.core.bus.Bus
import com.evdavio.feature.velderio.domain.data.models.SortingDimension

class SortingDialogFragment : BaseDialogFragmentWithAdapter() {

    companion object {
        const val IS_ACCUMULATOR = "IS_ACCUMULATOR"
        const val SORTING_DIMENSION = "SORTING_DIMENSION"

        @JvmStatic
        fun newInstance(isAccumulator: Boolean, sortingDimenstion: SortingDimension): SortingDialogFragment {
            val sortingDialogFragment = SortingDialogFragment()
            val args = Bundle()
            args.putBoolean(IS_ACCUMULATOR, isAccumulator)
            // The enum is stored by its ordinal and later turned back by indexing
            // SortingDimension.values(), so both sides rely on the same enum order.
            args.putInt(SORTING_DIMENSION, sortingDimenstion.ordinal)
            sortingDialogFragment.arguments = args
            return sortingDialogFragment
        }
    }

    /**
     * Filled once in onActivityCreated. Its order is the on-screen row order, which lets
     * onItemClick map a clicked position straight to a dimension.
     */
    private val sortingDimensions: MutableList<SortingDimension> = mutableListOf()
    private val bus: Bus = Bus.getInstance()
    private var isAccumulator = true
    private var sortingDimension = SortingDimension.TIME

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        arguments?.run {
            // Falls back to true when the argument is missing, which matches the field's default.
            isAccumulator = getBoolean(IS_ACCUMULATOR, true)
        }
        arguments?.run {
            // The ordinal is used as an index into values(), with TIME's ordinal as the fallback.
            sortingDimension = SortingDimension.values()[getInt(SORTING_DIMENSION, SortingDimension.TIME.ordinal)]
        }
        // Accumulator mode offers three dimensions with COMPETITION first. Otherwise only TIME and
        // POPULARITY appear, so position 0 means TIME.
        sortingDimensions.addAll(
            if (isAccumulator)
                listOf(
                    SortingDimension.COMPETITION,
                    SortingDimension.TIME,
                    SortingDimension.POPULARITY
                )
            else
                listOf(
                    SortingDimension.TIME,
                    SortingDimension.POPULARITY
                )
        )
        // The adapter and click listener are attached only when both the activity and the inflated
        // ListView exist. Otherwise the dialog shows no rows.
        activity?.let { act ->
            view?.findViewById<ListView?>(R.id.listView)?.let {
                it.adapter = SortingDimensionsArrayAdapter(act, sortingDimensions)
                it.onItemClickListener = this
            }
        }
    }

    override fun onItemClick(adapterView: AdapterView<*>, view: View, position: Int, id: Long) {
        // Posted as sticky, so the choice stays on the bus after the dialog is gone.
        bus.postSticky(app.velderio.model.SortingChoice(isAccumulator, sortingDimensions[position]))
        dismiss()
    }

    class SortingDimensionsArrayAdapter(context: Context, filters: List<SortingDimension>) :
        ArrayAdapter<SortingDimension>(context, R.layout.listview_row_plain, filters) {

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // Reuses a recycled row when one is passed and otherwise inflates a new one. The cast
            // below requires the row layout's root to be a TextView.
            @Suppress("NAME_SHADOWING") val convertView = convertView
                ?: LayoutInflater.from(context).inflate(R.layout.listview_row_plain, parent, false)

            (convertView as TextView).text =
                getItem(position)?.let { sortingDimension ->
                    when (sortingDimension) {
                        // Each dimension is mapped to its localized label. The when covers every
                        // enum value the dialog can show.
                        SortingDimension.POPULARITY -> context.getText(R.string.sorting_dimension_name_popularity)
                        SortingDimension.TIME -> context.getText(R.string.sorting_dimension_name_time)
                        SortingDimension.COMPETITION -> context.getText(R.string.sorting_dimension_name_competition)
                    }
                }
            return convertView
        }
    }
}
