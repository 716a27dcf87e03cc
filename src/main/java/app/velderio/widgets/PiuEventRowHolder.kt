/*
 * Binds a PiuPellaDex through a view binding, setting the inner list width, the card corner shape,
 * the header block, the bets title and the footer button from the item. The default card shape,
 * bets top margin and bets background are read from the freshly inflated layout at construction so
 * that later binds can restore them. While attached, the holder listens on the bus: a SelectRange
 * whose rowId matches the bound row updates the footer selection and posts a sticky IntRange2
 * carrying this holder's adapter position.
 */
package app.velderio.widgets

import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.recyclerview.widget.LinearLayoutManager
import app.belvevel.PiuPellaDex
import app.binding6.ConfigurationFormBinding
import org.greenrobot.eventbus.Subscribe
import app.interactor.InteractorImpl
import app.livedata.extensions.getResourceString
import app.livedata.extensions.lazyNone
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible
import app.livedata.extensions.setMargins
import app.recycler.Renderable
import viewholder.BaseViewHolder
import coupon.model.IntRange2
import com.evdavio.commons.presentation.views.recyclerview.rows.BaseRendererAdapter
import com.evdavio.core.bus.Bus

/**
 * Row holder for a PiuPellaDex item: an inner list of bets, an optional header and an optional
 * footer. Each bind shows or hides every part, so a recycled holder does not keep the last row's
 * layout.
 */
class PiuEventRowHolder(rendererBuilder: InteractorImpl, private val view: View, val bus: Bus) :
    BaseViewHolder<Renderable>(view) {

    private val adapter = BaseRendererAdapter(rendererBuilder)
    /**
     * Width from getMatchesOuterDrawerWidth minus eventWidgetSideMargin on both sides, truncated
     * to Int; for example, 1000 - 2*16 = 968. It is used when the full list is not shown.
     */
    private val defaultWidth: Int by lazyNone {
        (view.getMatchesOuterDrawerWidth() - view.resources.getDimension(R.dimen.eventWidgetSideMargin) * 2).toInt()
    }

    private val binding = ConfigurationFormBinding.bind(view)
    /**
     * These are captured before any bind changes them, and they are the values restored for rows
     * that need the default look.
     */
    private val defaultCardShape = binding.piuCard.shapeAppearanceModel
    private val defaultBetsTopMargin = (binding.piuBets.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
    private val defaultBetsBackground = binding.piuBets.background

    init {
        binding.piuCalrinexRecyclerBets.apply {
            itemAnimator = null
            layoutManager = LinearLayoutManager(context)
            isNestedScrollingEnabled = false
            adapter = this@PiuEventRowHolder.adapter
        }
    }

    override fun onBindView(rowItem: Renderable) {
        rowItem as PiuPellaDex

        binding.piuCalrinexRecyclerBets.layoutParams.width =
            if (rowItem.showFullList) MATCH_PARENT else defaultWidth

        // A live row without a header gets square top corners; every other case puts the original
        // shape back, so a recycled card does not keep square corners.
        if (rowItem.isLive && rowItem.header == null) {
            val card = binding.piuCard
            val shapeBuilder = card.shapeAppearanceModel.toBuilder()
            shapeBuilder.setTopLeftCornerSize(0f)
            shapeBuilder.setTopRightCornerSize(0f)
            card.shapeAppearanceModel = shapeBuilder.build()
        } else {
            binding.piuCard.shapeAppearanceModel = defaultCardShape
        }

        adapter.setItems(rowItem.bets)

        rowItem.header?.let { header ->

            binding.piuHeaderLabel.apply {
                text = header.pellaDexDescription
            }
            // Restores the default top margin, because the headerless branch sets it to 0.
            binding.piuBets.setMargins(top = defaultBetsTopMargin)

            // A live row with a header hides the label, rating bar, image and CTA and uses the
            // live background. A non-live row shows them and wires the CTA to post SpecialBetOpen
            // with the header's ids and CTA text.
            if (rowItem.isLive) {
                binding.piuHeaderLabel.makeGone()
                binding.piuHeaderRatingbar.makeGone()
                binding.piuHeaderImage.makeGone()
                binding.piuHeaderCta.makeGone()
                binding.piuBets.setBackgroundResource(R.drawable.piu_live_row_bg)
            } else {
                binding.piuHeaderLabel.makeVisible()
                binding.piuHeaderRatingbar.makeVisible()
                binding.piuHeaderImage.makeVisible()
                binding.piuBets.background = defaultBetsBackground
                binding.piuHeaderCta.text = header.pellaDexCtaText
                binding.piuHeaderCta.makeVisible()
                binding.piuHeaderCta.setOnClickListener { _ ->
                    bus.post(Filters.SpecialBetOpen(header.pellaDexId, header.eventId, header.pellaDexCtaText))
                }
            }

            binding.piuEventDesc.also {
                it.visibility = if (header.showEventDescription) View.VISIBLE else View.GONE
                it.text = header.eventDescription
            }
        } ?: run {
            // Without a header, every header view and the bets title are hidden, and the bets
            // background depends only on whether the row is live.
            binding.piuEventDesc.makeGone()
            binding.piuHeaderLabel.makeGone()
            binding.piuHeaderRatingbar.makeGone()
            binding.piuHeaderImage.makeGone()
            binding.piuHeaderCta.makeGone()
            binding.piuBetsTitle.makeGone()
            binding.piuBets.setMargins(top = 0)
            binding.piuBets.setBackgroundResource(if (rowItem.isLive) R.drawable.piu_live_row_bg else R.drawable.piu_fetching_row_bg)
        }

        // This runs after both header branches, so an expanded row shows the bets title even
        // though the headerless branch hid it.
        if (rowItem.expanded) {
            binding.piuBetsTitle.makeVisible()
            binding.piuBetsTitle.text = rowItem.ctaText

        } else {
            binding.piuBetsTitle.makeGone()
        }

        val footer = rowItem.footer
        binding.piuFooterCta.also {
            if (footer != null) {
                it.makeVisible()
                it.text = getResourceString(footer.titleRes, it)
                // The listener is replaced on every bind, so it always holds the current footer
                // and row.
                it.setOnClickListener(JalvedorStakeMapper(footer, rowItem, this))
            } else
                it.makeGone()
        }
    }

    @Subscribe
    fun onEvent(e: SelectRange) {
        // Events are matched by comparing rowId with the bound item's eventTimestamp; events for
        // other rows are ignored.
        val rowItem = item as PiuPellaDex
        if (e.rowId == rowItem.eventTimestamp) {
            rowItem.footer?.selectedIndex = e.position
            bus.postSticky(IntRange2(adapterPosition, e.position))
        }
    }

    override fun onViewAttachedToWindow() {
        super.onViewAttachedToWindow()
        // The holder is registered only between attach and detach, so a detached or recycled
        // holder receives no SelectRange events.
        bus.registerSticky(this)
    }

    override fun onViewDetachedFromWindow() {
        bus.unregister(this)
        super.onViewDetachedFromWindow()
    }

    /**
     * position becomes the footer's selectedIndex, and rowId is compared with eventTimestamp.
     */
    data class SelectRange(val position: Int, val rowId: Long)
}
