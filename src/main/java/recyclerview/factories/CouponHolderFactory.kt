/*
 * Creates a PellaDexSelectionsViewHolder over a view from the constructor's layout for every
 * request, ignoring the viewType argument.
 */
package recyclerview.factories

import viewholder.BaseViewHolder
import adapter.LayoutItem
import android.view.ViewGroup
import app.velderio.selection.PellaDexSelectionsViewHolder

class CouponHolderFactory(layout: Int) : LayoutItem(layout) {
	override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<*> {
		return PellaDexSelectionsViewHolder(getView(viewGroup))
	}
}
