/*
 * Resizes the PellaDex legs list whenever the toggle changes, then scrolls to the last leg.
 * Checked shows the full list, wrapped to its content when short or capped at a fixed height
 * otherwise. Unchecked collapses it to a dimension resource.
 */
package app.pelladex.ui

import android.view.ViewGroup
import android.widget.CompoundButton
import com.evdavio.feature.velderio.ui.views.fragments.pelladex.PellaDexFragment
import app.binding6.ShimmerListBinding
import app.livedata.extensions.setHeight
import kotlin.math.max

class PellaDexLegsCheckListener(val fragment: PellaDexFragment)
    : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
        val legs = fragment.legs
        if (checked) {
            // If there are fewer legs than maxCollapsedLegs, the list wraps its content. Otherwise
            // its height is heightFactor, truncated to whole pixels.
            if (legs.size < fragment.maxCollapsedLegs) {
                val recyclerView = (fragment.binding as ShimmerListBinding).pellaDexLegsRecyclerview
                setHeight(ViewGroup.LayoutParams.WRAP_CONTENT, recyclerView)
            } else {
                val recyclerView = (fragment.binding as ShimmerListBinding).pellaDexLegsRecyclerview
                setHeight(fragment.heightFactor.toInt(), recyclerView)
            }
        } else {
            val recyclerView = (fragment.binding as ShimmerListBinding).pellaDexLegsRecyclerview
            // getDimension returns pixels as a float, and toInt truncates them.
            setHeight(fragment.resources.getDimension(2131165300).toInt(), recyclerView)
        }
        // max keeps the index at 0 for an empty list. For example, 0 legs scrolls to 0 and 3 legs
        // scrolls to 2.
        fragment.scrollToLeg(max(legs.size - 1, 0))
    }
}
