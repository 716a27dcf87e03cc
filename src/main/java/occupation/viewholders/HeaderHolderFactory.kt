/*
 * Creates view holders from a layout resource, choosing the class by the viewType fixed at
 * construction rather than the type argument.
 */
package occupation.viewholders

import viewholder.BaseViewHolder
import adapter.LayoutItem
import android.view.ViewGroup
import app.jalvedor.view.BasicViewHolder
import com.evdavio.feature.velderio.ui.views.recyclerview.holders.pelladex.PellaDexScrollerViewHolder
import com.evdavio.feature.velderio.ui.views.recyclerview.holders.inplay.overview.CompetitionHeaderViewHolderLegacy
import views.PasswordRowRenderer

class HeaderHolderFactory(viewRes: Int, val viewType: Int): LayoutItem(viewRes) {

    override fun onCreateViewHolder(viewGroup: ViewGroup, type: Int): BaseViewHolder<*> {
        // Example: viewType 2 yields BasicViewHolder; any value outside 0 to 2, including
        // negatives, yields CompetitionHeaderViewHolderLegacy.
        return (when (viewType) {
            0 -> PasswordRowRenderer(getView(viewGroup))
            1 -> PellaDexScrollerViewHolder(getView(viewGroup))
            2 -> BasicViewHolder(getView(viewGroup))
            else -> CompetitionHeaderViewHolderLegacy(getView(viewGroup))
        })
    }
}
