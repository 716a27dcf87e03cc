/*
 * Shows a label and a sub-label for a plain outcome row. The overlay's foreground is cleared for
 * highlighted rows, and the other rows are tinted with a resolved colour. Any tap checks the bound
 * item's type and then posts a sticky ItemClickEvent with a null payload.
 */
package app.sports.rows

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.adapters.rows.PlainOutcomeRow
import app.livedata.extensions.lazyFindView
import app.recycler.Renderable
import app.velderio.model.ItemClickEvent
import colors.ColorResolver
import com.evdavio.core.bus.Bus
import app.recycler.BaseViewHolder

class TwoLineRowViewHolder(view: View, val bus: Bus) : BaseViewHolder(view), View.OnClickListener {
    private val primaryView by lazyFindView<TextView>(R.id.a00)
    private val secondaryView by lazyFindView<TextView>(R.id.a0p)
    private val overlayView by lazyFindView<FrameLayout>(R.id.a0o)

    init {
        view.setOnClickListener(this)
    }

    override fun onBindView(renderable: Renderable) {
        val row = renderable as PlainOutcomeRow
        primaryView.text = row.label
        secondaryView.text = row.subLabel
        if (row.highlighted) {
            // Clearing is needed because a recycled view may still carry the tint from a row that
            // was not highlighted.
            overlayView.foreground = null
            return
        }
        // Rows that are not highlighted get a colour overlay.
        overlayView.foreground = ColorDrawable(ColorResolver.getColor(context, R.color.aw5))
    }

    override fun onClick(view: View) {
        // The bound item must be a plain outcome row; the event itself carries no payload.
        item as PlainOutcomeRow
        bus.postSticky(ItemClickEvent(null))
    }
}
