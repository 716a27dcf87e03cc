/*
 * Shows a horizontal carousel of games with a title, a fixed icon and an optional call-to-action
 * card. The nested RecyclerView and its GamesAdapter are set up once at construction. Each bind
 * replaces the adapter's items and either shows the card, whose tap posts the item's cta as a
 * sticky bus event, or hides it. An empty item list hides the whole row instead.
 */
package app.velderio.widgets

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evdavio.core.bus.Bus
import app.belvevel.CtaItem
import app.casino.rows3.GamesAdapter
import app.interactor.InteractorImpl
import app.livedata.extensions.lazyFindView
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible
import viewholder.BaseViewHolder
import app.recycler.Renderable
import scroll.LoadMoreScrollListener

class CarouselWidgetViewHolder(
    rendererBuilder: InteractorImpl,
    view: View,
    private val bus: Bus
) : BaseViewHolder<Renderable>(view) {

    private val iconView: ImageView by lazyFindView(R.id.image_view_icon)
    private val carouselView: RecyclerView by lazyFindView(R.id.recycler_view_carousel)
    private val titleView: TextView by lazyFindView(R.id.text_view_title)
    private val ctaCard: CardView by lazyFindView(R.id.carousel_cta)

    val carouselAdapter = GamesAdapter(rendererBuilder)

    val recyclerView: RecyclerView
        get() = carouselView

    init {
        // Horizontal and not reversed, so the first game sits at the start edge.
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = carouselAdapter

        // The scroll listener receives the same adapter instance that the list displays.
        recyclerView.addOnScrollListener(LoadMoreScrollListener(carouselAdapter))
    }

    override fun onBindView(item: Renderable) {
        with(item as CtaItem) {
            if (items.isNotEmpty()) {
                itemView.makeVisible()
                // Every item gets the same bolt drawable; the icon does not depend on the bound
                // data.
                iconView.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_bolt_outline))
                titleView.text = title
                carouselAdapter.setItems(this.items)

                cta?.let {
                    ctaCard.makeVisible()
                    // The sticky post carries the cta object captured by let, not the clicked
                    // view.
                    ctaCard.setOnClickListener { _ -> bus.postSticky(it) }
                } ?: run {
                    // Hiding the card when there is no cta stops a recycled holder from showing a
                    // previous item's card and click listener.
                    ctaCard.makeGone()
                }

            } else {
                // Title, icon and carousel items are left untouched here, so a recycled holder
                // keeps the old content while it is gone.
                itemView.makeGone()
            }
        }
    }
}
