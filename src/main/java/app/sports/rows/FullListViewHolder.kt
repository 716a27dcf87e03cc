/*
 * Binds the full-list row by setting a ripple background and wiring the action button. The row's
 * own data is not read.
 */
package app.sports.rows

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import app.adapters.rows.OutcomeListRow
import app.listeners3.ActionClickListener
import app.livedata.extensions.lazyFindView
import viewholder.BaseViewHolder
import com.evdavio.core.bus.Bus

class FullListViewHolder(
        val rootView: View,
        val bus: Bus
) : BaseViewHolder<OutcomeListRow>(rootView) {

    private val backgroundView: ViewGroup by lazyFindView(R.id.background_view)
    private val actionButton: Button by lazyFindView(R.id.action_button)

    override fun onBindView(viewFullListRow: OutcomeListRow) {

        backgroundView.setBackgroundResource(R.drawable.ripple_selector_8dp)

        // A new ActionClickListener, given this holder and 2, replaces any listener from an
        // earlier bind.
        actionButton.setOnClickListener(ActionClickListener(this, 2))
    }
}
