/*
 * Trailing variant of the outcome row, which gives BaseOutcomeViewHolder dark contrast drawables
 * for its locked and locked selected rows.
 */
package app.elrovik

import android.view.View
import com.evdavio.core.bus.Bus

class TrailingOutcomeViewHolder(view: View, bus: Bus) : BaseOutcomeViewHolder(view, bus) {
    private val fullBackgroundRes = R.drawable.dark_5_contrast_full_r_background
    private val startBackgroundRes = R.drawable.dark_5_contrast_tl_rounded_background

    override fun getStartRowBackground(): Int {
        return startBackgroundRes
    }

    override fun getFullRowBackground(): Int {
        return fullBackgroundRes
    }
}
