/*
 * Forwards odds-type spinner selections to the fragment's state subject as SelectedOddChanged
 * events.
 */
package Ra

import com.evdavio.feature.jalvedor.ui.fragments.mini.MiniJalvedorFragment
import android.view.View
import android.widget.AdapterView
import databinding.BetslipContentBinding
import app.jalvedor.events.SelectedOddChanged

internal class ItemSelectionListener(
    private val binding: BetslipContentBinding,
    private val fragment: MiniJalvedorFragment
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // The label is read from oddsTypeSpinner rather than from parent, and is paired with the
        // reported position.
        fragment.jalvedorStateSubject.onNext(
            SelectedOddChanged(
                binding.oddsTypeSpinner.selectedItem.toString(),
                position
            )
        )
    }

    /**
     * No event is sent, so the last emitted selection stands.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
        // Do nothing
    }
}
