/*
 * Reports spinner picks back to a DateSelectorRenderable, updating its selectedIndex before
 * calling dateSelected.
 */
package app.pelladex.ui2

import android.view.View
import android.widget.AdapterView
import renderables.DateSelectorRenderable

class SpinnerSelectionListener(private val row: DateSelectorRenderable) : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
            // A pick equal to the stored index is ignored, such as the callback for the spinner's
            // initial selection.
            if (position != row.selectedIndex) {
                row.selectedIndex = position
                row.dateSelected(position)
            }
        }

        override fun onNothingSelected(p0: AdapterView<*>?) {

        }
    }
