/*
 * Inflates this item's layout through the inherited getView and wraps it in a
 * MeetingNameViewHolder, which takes no bus; viewType is ignored.
 */
package adapter.factories

import adapter.LayoutItem
import android.view.ViewGroup
import app.recycler.Renderable
import app.velderio.timetable.MeetingNameViewHolder
import viewholder.BaseViewHolder

class ViewHolderFactory(layoutId: Int) : LayoutItem(layoutId) {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<out Renderable> {
        val root = getView(viewGroup)
        return MeetingNameViewHolder(root)
    }
}
