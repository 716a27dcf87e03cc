/*
 * Adapter-view selection listener that passes each selected position to callback and ignores a
 * cleared selection.
 */
package app.livedata.extensions

import android.view.View
import android.widget.AdapterView

/**
 * Reports the selected position to [callback].
 */
class SpinnerItemSelectedListener(
    private val callback: (Int) -> Unit
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ): Unit = callback(position)

    /**
     * A cleared selection never reaches callback, so no -1 sentinel is sent.
     */
    override fun onNothingSelected(
        parent: AdapterView<*>?
    ) = Unit
}
