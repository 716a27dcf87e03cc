/*
 * Reuses the outcome-leg adapter but, after the normal bind, resizes the last row's root view to
 * wrap its content.
 */
package app.jalvedor.view

import android.view.ViewGroup
import com.evdavio.feature.betbuilderoutcomelegs.ui.adapters.PellaDexOutcomeLegItem
import com.evdavio.feature.betbuilderoutcomelegs.ui.adapters.OutcomeLegAdapter
import ui.outcomelegs.OutcomeLegViewHolder

class PellaDexLegsLastItemAdapter :
    OutcomeLegAdapter<PellaDexOutcomeLegItem>() {

    override fun onBindViewHolder(holder: OutcomeLegViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Only the item at index itemCount - 1 has its height changed; other positions keep
        // whatever layout params they already carry.
        if (position == itemCount -1) {
            holder.binding.rootView.layoutParams = holder.binding.rootView.layoutParams.apply {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
    }
}
