/*
 * Binds an icon-action row to a card: it sets the title, shows or hides both icons depending on
 * whether an icon name is given, and attaches a click listener built from the row.
 */
package app.velderio.selection

import android.view.Gravity
import android.view.View
import app.pelladex.rows.PellaDexIconActionRow
import app.auth.web.ActionClickListener
import app.binding6.CardItemBinding
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible
import app.recycler.BaseViewHolder
import app.recycler.Renderable

class MarketRowViewHolder(itemView: View) : BaseViewHolder(itemView) {
    val binding = CardItemBinding.bind(itemView)

    override fun onBindView(renderable: Renderable) {
        renderable as PellaDexIconActionRow
        binding.titleText.text = renderable.title
        val icon = renderable.icon
        // With an empty icon name both icons are hidden and the title is centred. Otherwise both
        // icons show, the title is start-aligned, and only the left icon's image is set from the
        // name.
        if (icon.isEmpty()) {
            binding.leftIcon.makeGone()
            binding.rightIcon.makeGone()
            binding.titleText.gravity = Gravity.CENTER_HORIZONTAL
        } else {
            binding.rightIcon.makeVisible()
            binding.leftIcon.makeVisible()
            binding.titleText.gravity = Gravity.START
            binding.leftIcon.setImageResource(PellaDexIcons.getIconResId(icon))
        }
        // The listener is created again on each bind, so it always holds the current row.
        binding.root.setOnClickListener(ActionClickListener(renderable, 1))
    }
}
