/*
 * Leading variant of the outcome row, which passes BaseOutcomeViewHolder the bet builder start-row
 * and full-row drawables for locked and locked selected rows.
 */
package app.elrovik

import android.view.View
import com.evdavio.core.bus.Bus

class LeadingOutcomeViewHolder(view: View, bus: Bus) : BaseOutcomeViewHolder(view, bus) {
    private val fullBackgroundRes = R.drawable.bet_builder_outcome_full_row_background
    private val startBackgroundRes = R.drawable.bet_builder_outcome_start_row_background

    override fun getStartRowBackground(): Int {
        return startBackgroundRes
    }

    override fun getFullRowBackground(): Int {
        return fullBackgroundRes
    }
}
