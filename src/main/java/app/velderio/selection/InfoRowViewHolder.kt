/*
 * Binds a link row in three steps: horizontal margins from enabled, background from locked, and
 * then one of three display states chosen by enabled and whether the link is empty. Only the state
 * with a link makes the row clickable.
 */
package app.velderio.selection

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.pelladex.rows.PellaDexLinkRow
import app.livedata.extensions.makeGone
import app.livedata.extensions.setMargins
import app.auth.web.SwitchingClickListener
import colors.ColorResolver
import app.recycler.BaseViewHolder
import app.recycler.Renderable
import com.evdavio.core.bus.Bus

class InfoRowViewHolder(val rootView: View) : BaseViewHolder(rootView) {
    val bus = Bus.getInstance()

    val titleView = rootView.findViewById<TextView>(R.id.title)
    val subtitleView = rootView.findViewById<TextView>(R.id.subtitle)
    val iconView = rootView.findViewById<ImageView>(R.id.icon_view)
    /**
     * This is captured once at construction, so an unlocked bind can restore the original
     * background after a recycled holder was bound as locked.
     */
    private val defaultBackground = rootView.background

    override fun onBindView(renderable: Renderable) {
        renderable as PellaDexLinkRow
        if (renderable.enabled) {
            rootView.setMargins(start = 0, end = 0)
        } else {
            // Disabled rows are inset by spacing_medium on both sides, while enabled rows reset to
            // zero so a recycled holder doesn't keep the inset.
            context.resources.getDimension(R.dimen.spacing_medium).toInt().let {
                rootView.setMargins(start = it, end = it)
            }
        }
        // Locked rows get the divider background; other rows get the view's original one.
        if (renderable.locked) {
            rootView.setBackgroundResource(R.color.selection_divider)
        } else {
            rootView.background = defaultBackground
        }
        val link = renderable.pellaDexLink
        val enabled = renderable.enabled
        // The listener is cleared on every bind because a recycled holder may still carry the
        // click from an earlier link row; only the last branch sets a new one.
        rootView.setOnClickListener(null)
        when {
            // A disabled row with no link hides all three views and shows nothing but its
            // background.
            !enabled && link.isEmpty() -> {
                titleView.makeGone()
                iconView.makeGone()
                subtitleView.makeGone()
            }
            // An enabled row with no link shows the check icon and the edit-selection text, with
            // the title hidden.
            enabled && link.isEmpty() -> {
                titleView.makeGone()
                iconView.visibility = View.VISIBLE
                subtitleView.visibility = View.VISIBLE
                iconView.background = ColorResolver.getDrawable(context, R.drawable.ic_round_check_circle_24px)
                subtitleView.text = context.getString(R.string.bet_builder_edit_edit_selection)
            }
            else -> {
                titleView.visibility = View.VISIBLE
                subtitleView.visibility = View.VISIBLE
                titleView.text = renderable.subtitle
                subtitleView.text = renderable.title
                // The listener is rebuilt with the current renderable, so the click acts on the
                // row bound now.
                rootView.setOnClickListener(SwitchingClickListener(1, this, renderable))
            }
        }
    }
}
