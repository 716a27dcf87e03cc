/*
 * Binds a BusMessageRow as a tappable card whose title, margins, background and loader follow the
 * row's flags. Tapping the card posts the row's own bus message as a sticky event on the Bus given
 * to the constructor.
 */
package app.sports.rows

import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.adapters.rows.BusMessageRow
import app.livedata.extensions.lazyFindView
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible
import app.livedata.extensions.setMargins
import app.recycler.Renderable
import com.evdavio.core.bus.Bus
import colors.ColorResolver
import app.recycler.BaseViewHolder

class MoreEventsViewHolder(view: View?, val bus: Bus) : BaseViewHolder(view), View.OnClickListener {

    /**
     * Each view is looked up on first access and the result is kept for later binds of this
     * holder.
     */
    private val titleView: Lazy<TextView> = lazyFindView(R.id.busRowTitle)
    private val dividerView: Lazy<View?> = lazyFindView(R.id.busDivider)
    private val cardView: Lazy<CardView> = lazyFindView(R.id.busRowCardView)
    private val backgroundView: Lazy<View?> = lazyFindView(R.id.busRowBackground)
    private val loaderView: Lazy<View?> = lazyFindView(R.id.busRowProgressBar)

    init {
        view?.setOnClickListener(this)
    }

    override fun onBindView(item: Renderable) {
        item as BusMessageRow

        // The row's code is used as a string resource id for the title.
        titleView.value.text = context.getString(item.code)

        //remove margins if dismiss able
        if (item.dismissible) {
            dividerView.value?.setMargins(start = 0, end = 0)
        }

        // The top margin is set only when the row is locked. Otherwise the current margin stays as
        // it is.
        if (item.locked) {
            val defaultMargin = context.resources.getDimension(R.dimen.default_white_space).toInt()
            cardView.value.setMargins(top = defaultMargin)
        }

        if (item.important) {
            // For important rows, an expanded row gets the selected-message drawable and a
            // collapsed one gets the card background color.
            backgroundView.value?.background = ColorResolver.getDrawable(
                context,
                if (item.isExpanded()) R.drawable.btn_selected_all_events_message else R.color.view_card_background
            )
        }

        // Compact rows lose the divider's bottom margin when expanded and get a gradient-height
        // margin when collapsed.
        if (item.compact) {
            if (item.isExpanded()) {
                dividerView.value?.setMargins(bottom = 0)
            } else {
                dividerView.value?.setMargins(bottom = context.resources.getDimension(R.dimen.gradient_height).toInt())
            }
        }

        // The progress view is shown for sticky rows and hidden otherwise.
        if (item.sticky) {
            loaderView.value?.makeVisible()
        } else {
            loaderView.value?.makeGone()
        }
    }

    override fun onClick(v: View) {
        bus.postSticky((item as BusMessageRow).busMessage)
    }
}
