/*
 * Creates view holders from a layout resource, choosing the class by the constructor's viewType
 * and ignoring the type argument: 0 gives UsernameFieldHolder, 1 ToggleRowViewHolder, any other
 * value CompetitionCollapsibleHeaderViewHolder.
 */
package occupation.viewholders

import viewholder.BaseViewHolder
import adapter.LayoutItem
import android.view.ViewGroup
import app.currency2.UsernameFieldHolder
import app.velderio.selection.ToggleRowViewHolder
import com.evdavio.feature.velderio.ui.views.recyclerview.holders.inplay.overview.CompetitionCollapsibleHeaderViewHolder

class CompetitionHolderFactory(viewRes: Int, val viewType: Int): LayoutItem(viewRes) {

    override fun onCreateViewHolder(viewGroup: ViewGroup, type: Int): BaseViewHolder<*> =
            when (viewType) {
                0 -> UsernameFieldHolder(getView(viewGroup))
                1 -> ToggleRowViewHolder(getView(viewGroup))
                else -> CompetitionCollapsibleHeaderViewHolder(getView(viewGroup))
            }
}
