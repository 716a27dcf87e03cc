/*
 * Base holder that keeps a typed view binding, uses its root as the item view, and fills it from
 * one model per bind call.
 */
package app.ui.callbacks

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BindingViewHolder<in Model, out Binding : ViewBinding>(
    val binding: Binding,
) : RecyclerView.ViewHolder(binding.root) {

    abstract fun bind(model: Model)
}
