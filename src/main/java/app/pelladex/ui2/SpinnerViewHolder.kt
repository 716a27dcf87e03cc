/*
 * Binds a date spinner. Every bind installs a new ArrayAdapter over the row's dateList, restores
 * the row's selectedIndex and attaches a listener that writes later changes back to the row.
 */
package app.pelladex.ui2

import android.view.View
import android.widget.ArrayAdapter
import app.recycler.Renderable
import databinding.SpinnerBinding
import renderables.DateSelectorRenderable
import app.recycler.BaseViewHolder

class SpinnerViewHolder(view: View) : BaseViewHolder(view) {
    val binding = SpinnerBinding.bind(view)
    override fun onBindView(row: Renderable) {
        row as DateSelectorRenderable

        binding.spinner.apply {
            adapter = ArrayAdapter(
                this@SpinnerViewHolder.context,
                R.layout.sg_spinner_datepicker_item,
                row.dateList,
            )
            setSelection(row.selectedIndex)
            onItemSelectedListener = SpinnerSelectionListener(row)
        }
    }
}
