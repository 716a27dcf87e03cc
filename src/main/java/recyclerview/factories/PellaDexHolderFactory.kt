/*
 * Creates holders over the configured layout's view. Which holder it creates depends only on the
 * viewType stored at construction, because the method's argument is shadowed by this.viewType.
 */
package recyclerview.factories

import viewholder.BaseViewHolder
import adapter.LayoutItem
import android.view.ViewGroup
import com.evdavio.feature.velderio.ui.views.recyclerview.holders.pelladex.PellaDexCorrectScoreViewHolder
import overview.holders.TextOnlyViewHolder

class PellaDexHolderFactory(layout: Int, val viewType: Int) : LayoutItem(layout) {
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // With 0 stored, the result is a PellaDexCorrectScoreViewHolder; any nonzero value, such
        // as 2, yields a TextOnlyViewHolder.
        return when (this.viewType) {
            0 -> PellaDexCorrectScoreViewHolder(getView(viewGroup))
            else -> TextOnlyViewHolder(getView(viewGroup))
        }
    }
}
