package itemholders

import android.view.View
import app.recycler.Renderable
import viewholder.BaseViewHolder

/**
 * A row that only shows its layout (app.ui.adapter's delegates create it for one layout id each):
 * binding keeps the row as the item and changes no view.
 */
class LayoutViewHolder(view: View) : BaseViewHolder<Renderable>(view)
