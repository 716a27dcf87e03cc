/*
 * Layout item whose holder class is fixed by the constructor's type. 0 gives
 * RegistrationOffersViewHolder and any other value gives SectionTitleHolder, each over the layout
 * inflated by getView. layoutId is ignored.
 */
package occupation.viewholders

import adapter.LayoutItem
import android.view.ViewGroup
import app.currency2.RegistrationOffersViewHolder
import app.velderio.widgets.SectionTitleHolder
import viewholder.BaseViewHolder

class RegistrationOffersOrSectionTitleViewHolderFactory(
    layoutRes: Int,
    private val type: Int
) : LayoutItem(layoutRes) {

    override fun onCreateViewHolder(viewGroup: ViewGroup, layoutId: Int): BaseViewHolder<*> {
        return when(type) {
            0 -> RegistrationOffersViewHolder(getView(viewGroup))
            else -> SectionTitleHolder(getView(viewGroup))
        }
    }
}
