package app.renderer.views

import adapter.LayoutItem
import android.view.ViewGroup
import calrinex.filter.rows.CalrinexFilterCourseGroupTitleViewHolder
import app.recycler.Renderable
import viewholder.BaseViewHolder

/**
 * viewType is ignored; every call builds a CalrinexFilterCourseGroupTitleViewHolder without a
 * bus.
 */
class PlainViewHolderRenderer(viewRes: Int) : LayoutItem(viewRes) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<out Renderable> {
        return CalrinexFilterCourseGroupTitleViewHolder(getView(parent))
    }

}
