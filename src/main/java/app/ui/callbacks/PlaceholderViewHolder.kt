/*
 * Holder with an empty bind, for rows whose layout needs no data.
 */
package app.ui.callbacks

import androidx.viewbinding.ViewBinding

class PlaceholderViewHolder(
    binding: ViewBinding,
) : BindingViewHolder<Unit, ViewBinding>(binding) {

    override fun bind(model: Unit) {
    }
}
