/*
 * Layout item that inflates its layout through getView on each request and wraps it in one of two
 * holder classes. The holder class is chosen by the constructor's type, and layoutId plays no
 * part.
 */
package occupation.viewholders

import adapter.LayoutItem
import android.view.ViewGroup
import app.currency2.SecurityQuestionHolder
import app.velderio.selection.PellaDexTitleViewHolder
import app.recycler.Renderable
import viewholder.BaseViewHolder

/**
 * The type is fixed per instance. 0 gives SecurityQuestionHolder, and any other value gives
 * PellaDexTitleViewHolder.
 */
class SecurityQuestionOrPellaDexTitleViewHolderFactory(
    layoutRes: Int,
    private val type: Int
) : LayoutItem(layoutRes) {

    /**
     * The return type is narrowed to holders of Renderable items, so both branches must produce
     * such holders.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, layoutId: Int): BaseViewHolder<out Renderable> {
        return when(type) {
            0 -> SecurityQuestionHolder(getView(viewGroup))
            else -> PellaDexTitleViewHolder(getView(viewGroup))
        }
    }
}
