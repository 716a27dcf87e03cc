package recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import viewholder.BaseViewHolder

/**
 * Makes the holder for a view type: the view type is the row's layout (its renderableId), which is
 * inflated here and handed to the factory that knows the holder of that layout.
 */
class ViewHolderBuilder(private val factory: Factory) {

    fun interface Factory {
        fun create(view: View, viewType: Int): BaseViewHolder<*>
    }

    fun build(parent: ViewGroup, viewType: Int): BaseViewHolder<*> =
        factory.create(LayoutInflater.from(parent.context).inflate(viewType, parent, false), viewType)
}
