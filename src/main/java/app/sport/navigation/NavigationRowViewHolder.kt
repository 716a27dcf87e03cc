/*
 * Binds a SportNavigationRow to an expandable navigation row and turns arrow taps into expand or
 * collapse actions. Binding picks one of three looks: a CASINO row with no icon or arrow, an icon
 * row whose arrow and background follow the expanded flag, or an iconless row with the highlighted
 * background. The arrow calls dispatchRowClick, which reads the bound item and sends a
 * SportsAction to that row's own dispatcher.
 */
package app.sport.navigation

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import app.R
import app.auth.web.ActionClickListener
import app.consumers.CollapseSportAction
import app.consumers.ExpandSportAction
import app.consumers.IconFactory
import app.consumers.NavigationFactory
import app.livedata.extensions.bindView
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeInvisible
import app.livedata.extensions.makeVisible
import app.livedata.extensions.setOnThrottledClickListener
import app.recycler.Renderable
import viewholder.BaseViewHolder
import com.evdavio.core.bus.Bus

class NavigationRowViewHolder(view: View, val bus: Bus) : BaseViewHolder<Renderable>(view) {
    private val titleView: TextView by bindView(R.id.navigationTextView)
    private val iconView: ImageView by bindView(R.id.navigationIconImageView)
    private val arrowView: ImageView by bindView(R.id.navigationExpandIcon)

    init {
        view.setOnClickListener(ActionClickListener(this@NavigationRowViewHolder, 4))
    }

    /**
     * Sends the opposite of the current state: collapsing passes the title and the child count,
     * and expanding passes the children and a NavigationFactory built on the same dispatcher.
     * Nothing is sent when the row has no dispatcher.
     */
    fun dispatchRowClick() {
        val item = item as SportNavigationRow
        if (item.expanded) {
            item.actionDispatcher?.onNext(CollapseSportAction(item.title, item.children.size))
        } else {
            item.actionDispatcher?.onNext(ExpandSportAction(item.title, item.children, NavigationFactory(IconFactory(), item.actionDispatcher)))
        }
    }

    override fun onBindView(renderable: Renderable) {
        val sportNavigationRow = renderable as SportNavigationRow
        titleView.text = sportNavigationRow.title

        // The type match is exact and case-sensitive, and a CASINO row ignores its icon and
        // children.
        if (sportNavigationRow.type == "CASINO") {
            iconView.makeInvisible()
            arrowView.makeGone()
            itemView.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
        } else {
            sportNavigationRow.icon?.let {
                iconView.setImageResource(it)
                iconView.makeVisible()
                arrowView.makeVisible()

                if (sportNavigationRow.expanded) {
                    arrowView.setImageResource(R.drawable.arrow_up_blue)
                    itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.qbNavigationRowBg))
                } else {
                    arrowView.setImageResource(R.drawable.arrow_down_blue)
                    itemView.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
                }

                ImageViewCompat.setImageTintList(
                    arrowView,
                    ColorStateList.valueOf(ContextCompat.getColor(context, R.color.qbPrimaryText))
                )
                // With no children, the arrow is hidden again right after being made visible, so
                // only rows that can expand show it.
                arrowView.visibility = if (sportNavigationRow.children.isNotEmpty()) View.VISIBLE else View.GONE
                // The listener is replaced on every bind, and because it reads the holder's
                // current item it acts on whichever row is bound when the tap happens.
                arrowView.setOnThrottledClickListener { dispatchRowClick() }
            } ?: run {
                iconView.makeInvisible()
                arrowView.makeGone()
                itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.qbNavigationRowBg))
            }
        }
    }
}
