/*
 * Handles clicks for three cases chosen by clickType, casting its two untyped payloads to the
 * types that case needs. Case 0 stores a flag that hides the explanation banner and hides the
 * banner's view. Case 1 resubmits the presenter's legs to its adapter, shows the show-less control
 * and hides the clicked view. Any other value asks a renderable to show more at the holder's
 * position. Each clickType must come with matching payload types, or the casts throw
 * ClassCastException.
 */
package app.elrovik

import android.view.View
import app.pelladex.legs.PellaDexLegsPresenter
import app.pelladex.ui2.ShowMoreViewHolder2
import app.binding6.ProgressListBinding
import app.binding6.ThreeTextBinding
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible
import app.storage2.SharedPreferencesStore
import renderables.ShowMoreRenderable

class ClickHandler(val clickType: Int, val object1: Any, private val object2: Any) :
    View.OnClickListener {
    private companion object {
        private const val ON_PELLADEX_EXPLANATION_BANNER_CLICKED = 0
        private const val ON_SHOW_LESS_LEGS_CLICKED = 1
    }
    override fun onClick(view: View?) {
        when (clickType) {
            ON_PELLADEX_EXPLANATION_BANNER_CLICKED -> {
                val sharedPreferencesStore: SharedPreferencesStore = object1 as SharedPreferencesStore
                val button2Binding = object2 as ThreeTextBinding
                sharedPreferencesStore.putBoolean("HidePellaDexExplanationBanner", true)
                makeGone(button2Binding.root)
            }
            ON_SHOW_LESS_LEGS_CLICKED -> {
                // requireNotNull throws IllegalStateException if the presenter has no legsAdapter
                // yet.
                requireNotNull((object1 as PellaDexLegsPresenter).legsAdapter).submitList(object1.legs)

                val progressListBinding: ProgressListBinding = object2 as ProgressListBinding
                makeVisible(progressListBinding.showLess)
                // The click listener must be given a non-null view here, or the !! throws.
                makeGone(view!!)
            }
            else -> {
                val viewHolder2 = object1 as ShowMoreViewHolder2
                // This check also skips RecyclerView.NO_POSITION (-1), which a holder reports when
                // it is not bound.
                if (viewHolder2.adapterPosition > 0) {
                    (object2 as ShowMoreRenderable).showMore(viewHolder2.adapterPosition)
                }
            }
        }
    }



}
