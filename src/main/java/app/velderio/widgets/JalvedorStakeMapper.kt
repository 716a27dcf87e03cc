package app.velderio.widgets

import android.view.View
import app.belvevel.PiuPellaDex

/**
 * Click on a price-it-up card's footer CTA: a footer that shows the full list toggles the card between
 * its full-width list and its default width; any other footer posts its CTA on the bus.
 */
class JalvedorStakeMapper(
    private val footer: PiuPellaDex.PiuFooter,
    private val row: PiuPellaDex,
    private val holder: PiuEventRowHolder
) : View.OnClickListener {

    override fun onClick(v: View) {
        row.clicked = true
        if (footer.isPellaDex2ShowFullList) {
            row.showFullList = !row.showFullList
            holder.bindingAdapter?.notifyItemChanged(holder.bindingAdapterPosition)
        } else {
            footer.cta?.let { holder.bus.post(it) }
        }
    }
}
