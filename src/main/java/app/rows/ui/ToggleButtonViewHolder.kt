/*
 * Binds a link row to a toggle button that shows the row's title and enabled state, using one
 * check listener created per holder.
 */
package app.rows.ui

import android.view.View
import android.widget.ToggleButton
import app.horse.LinkRow
import app.recycler.BaseViewHolder
import app.recycler.Renderable
import com.evdavio.core.bus.Bus

class ToggleButtonViewHolder(
        view: View,
        val bus: Bus,
) : BaseViewHolder(view) {

    val toggleButton: ToggleButton = view.findViewById(R.id.filterButton)

    override fun onBindView(renderable: Renderable) {
        val model = renderable as LinkRow
        toggleButton.run {
            // Detaching the listener before setting isChecked stops the bind itself from firing a
            // check change. The listener is reattached once the state is set.
            setOnCheckedChangeListener(null)

            text = model.title
            textOff = model.title
            textOn = model.title
            isChecked = model.enabled

            setOnCheckedChangeListener(checkListener)
        }
    }

    /**
     * Property initializers run during construction, so this is set before any onBindView call
     * even though it is declared below it.
     */
    private val checkListener = ItemToggleListener(this)
}
