/*
 * Binds a dropdown field row to a spinner. It shows the hint as the title, lists the option values
 * and preselects the stored index. On each user selection it replaces the holder's item with a
 * copy carrying the new index. validate always returns true.
 */
package com.evdavio.feature.account.ui.presentation.views.recyclerview.holders

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter

import app.currency2.DropdownFieldRow
import app.ui.binding3.SpinnerRowBinding

class AccountAddressDropdownViewHolder constructor(view: View) :
    PersonalDetailsViewHolder<DropdownFieldRow>(view) {

    private val binding: SpinnerRowBinding = SpinnerRowBinding.bind(view)

    override fun validate(): Boolean = true

    override fun onBindView(row: DropdownFieldRow) {
        val dropdownField = row.value
        with(binding.spinner) {
            setTitle(dropdownField.hint)
            val adapter = ArrayAdapter(
                context,
                R.layout.support_simple_spinner_dropdown_item,
                dropdownField.dropdown.map { it.value })
            adapter.setDropDownViewResource(R.layout.account_support_simple_spinner_dropdown_item)
            setAdapter(adapter)
            // The stored selectedIndex is applied before the selection listener is attached.
            setSelection(dropdownField.selectedIndex)
            setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    p0: AdapterView<*>?,
                    p1: View?,
                    p2: Int,
                    p3: Long,

                    ) {
                    // Reads the position from the spinner rather than from the callback arguments,
                    // and copies the field captured at bind time, changing only selectedIndex.
                    val rowCopy = dropdownField.copy(
                        selectedIndex = binding.spinner.getSelectedItemPosition()
                    )
                    // item is replaced with a new row rather than mutated, so later reads of item
                    // see the latest choice.
                    item = DropdownFieldRow(rowCopy)
                }

                // Clearing the selection leaves item unchanged.
                override fun onNothingSelected(p0: AdapterView<*>?) {
                }

            })

        }
    }
}
