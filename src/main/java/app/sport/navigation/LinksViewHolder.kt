/*
 * Binds an UpsellNavigationRow to a card with a title, an optional subtitle, an icon and up to two
 * link texts. Each link is shown only when its action is present, and then it forwards clicks
 * together with that action, with code 2 for the first link and 1 for the second.
 */
package app.sport.navigation

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.R
import calrinex.filter.rows.CalrinexFilterClickListener
import app.livedata.extensions.bindView
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible
import app.recycler.Renderable
import viewholder.BaseViewHolder
import app.velderio.selection.ClickListener
import com.evdavio.core.bus.Bus

class LinksViewHolder(view: View, val bus: Bus) : BaseViewHolder<Renderable>(view) {
    private val titleView: TextView by bindView(R.id.linksTitle)
    private val subtitleView: TextView by bindView(R.id.linksSubtitle)
    private val firstLinkView: TextView by bindView(R.id.linksLeftText)
    private val secondLinkView: TextView by bindView(R.id.linksRightText)
    private val iconView: ImageView by bindView(R.id.linksIcon)

    override fun onBindView(renderable: Renderable) {
        with(renderable as UpsellNavigationRow) {

            titleView.text = title
            // A blank subtitle, including one that is only whitespace, is hidden so it takes no
            // space.
            if (subtitle.isBlank()) {
                subtitleView.makeGone()
            } else {
                subtitleView.makeVisible()
                subtitleView.text = subtitle
            }

            // The icon is set on every bind, with no check for 0 like the one in the icon-text
            // row.
            iconView.setImageResource(icon)

            // Each branch either sets text, listener and visibility or hides the view, so a
            // recycled holder does not show a previous row's link.
            action1?.let {
                firstLinkView.text = it.label
                firstLinkView.setOnClickListener(ClickListener(2, this@LinksViewHolder, it))
                firstLinkView.makeVisible()
            } ?: run {
                firstLinkView.makeGone()
            }

            action2?.let {
                secondLinkView.text = it.label
                // The second link is wired through CalrinexFilterClickListener, while the first
                // uses ClickListener.
                secondLinkView.setOnClickListener(CalrinexFilterClickListener(1, this@LinksViewHolder, it))
                secondLinkView.makeVisible()
            } ?: run {
                secondLinkView.makeGone()
            }
        }
    }
}
