/*
 * Renders a collapsible market header row and toggles it between expanded and collapsed when
 * tapped. onBindView restores the arrow, background, divider, header icon, title and, for rows
 * with expanded2 set, the search box from the row's state, and it creates a fresh
 * EventLevelAnimationHelper each time. onClick flips row.expanded, posts a sticky MultiCoupon
 * (expanding) or SingleCoupon (collapsing) event on the bus and animates the arrow through that
 * helper. onViewDetachedFromWindow snaps the arrow back to the static image for the current state.
 * The row objects are mutated in place, so the expanded state survives view recycling.
 */
package com.evdavio.feature.velderio.ui.views.recyclerview.holders.inplay.eventlevel

import android.graphics.PorterDuff
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding6.ToolbarBinding
import colors.ColorResolver
import coupon.model.MultiCoupon
import coupon.model.SingleCoupon
import com.evdavio.core.bus.Bus
import com.evdavio.feature.velderio.ui.util.helpers.inplay.eventlevel.EventLevelAnimationHelper
import com.evdavio.feature.velderio.ui.views.recyclerview.rows.inplay.eventlevel.EventLevelCouponHeaderRow
import app.livedata.extensions.animateVisibility
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible
import app.livedata.extensions.updateVisibility
import app.recycler.Renderable
import app.pelladex.rows2.SpecialCouponHeaderRow
import app.elrovik.BaseTranslationsViewHolder
import app.elrovik.CouponHeaderCounter
import app.elrovik.SearchQueryListener
import java.util.Locale

open class CollapsibleHeaderViewHolder<T : SpecialCouponHeaderRow>(itemView: View, val bus: Bus) : BaseTranslationsViewHolder<Renderable>(itemView), View.OnClickListener {

    /**
     * View binding over itemView; every view access in this holder goes through it or the two
     * getters at the end.
     */
    val binding = ToolbarBinding.bind(itemView)
    /**
     * Null until the first onBindView, so onClick and onViewDetachedFromWindow reach it through
     * safe calls.
     */
    var animationHelper: EventLevelAnimationHelper? = null

    /**
     * A tap on an expanded row collapses it and a tap on a collapsed row expands it; the coupon id
     * must be non-null, since the !! throws otherwise.
     */
    final override fun onClick(v: View) {
        val row: SpecialCouponHeaderRow = item as SpecialCouponHeaderRow
        if (row.expanded) {
            bus.postSticky(
                    SingleCoupon(
                            (item as EventLevelCouponHeaderRow).rowCount,
                            getAdapterPosition(),
                            (item as EventLevelCouponHeaderRow).position,
                            (item as EventLevelCouponHeaderRow).coupon.couponId!!
                    )
            )
            binding.inplayEventMarketCollapsibleHeaderLayout.setBackgroundResource(R.drawable.rectangle4)
            makeVisible(binding.inplayEventMarketHeadBottomDivider)
            row.expanded = false
            // The search area is always hidden on collapse, whatever expanded2 holds.
            animateVisibility(searchContainer, false)
        } else {
            bus.postSticky(
                    MultiCoupon(
                            (item as EventLevelCouponHeaderRow).rowCount,
                            getAdapterPosition(),
                            (item as EventLevelCouponHeaderRow).position,
                            (item as EventLevelCouponHeaderRow).coupon.couponId!!
                    )
            )
            binding.inplayEventMarketCollapsibleHeaderLayout.setBackgroundResource(R.drawable.rectangle5)
            makeGone(binding.inplayEventMarketHeadBottomDivider)
            row.expanded = true
            // On expand the search area follows expanded2, so rows without it never show search.
            animateVisibility(searchContainer, row.expanded2)
        }
        // Runs after row.expanded has been flipped, so the helper receives the new state.
        animationHelper?.animateArrow(row.expanded)
    }

    final override fun onBindView(renderable: Renderable) {
        val row: SpecialCouponHeaderRow = renderable as SpecialCouponHeaderRow
        itemView.setOnClickListener(this)
        // Rebuilt on every bind so the helper starts from this row's state rather than from the
        // state of a previously bound row.
        animationHelper = EventLevelAnimationHelper(binding.inplayEventMarketHeadArrow, row.expanded)
        if (row.expanded) {
            binding.inplayEventMarketHeadArrow.setImageResource(R.drawable.vicon_footer_chevroutup_default)
            binding.inplayEventMarketCollapsibleHeaderLayout.setBackgroundResource(R.drawable.rectangle5)
            makeGone(binding.inplayEventMarketHeadBottomDivider)
            animateVisibility(searchContainer, row.expanded2)
        } else {
            binding.inplayEventMarketHeadArrow.setImageResource(R.drawable.vicon_footer_chevroutdwon_default)
            binding.inplayEventMarketCollapsibleHeaderLayout.setBackgroundResource(R.drawable.rectangle4)
            makeVisible(binding.inplayEventMarketHeadBottomDivider)
            animateVisibility(searchContainer, false)
        }
        makeVisible(binding.inplayEventMarketHeadIcon)
        // Matching is case-insensitive through Locale.ROOT; a null or unknown headerIcon falls to
        // else and hides the icon that was just made visible.
        when (row.coupon.headerIcon?.uppercase(Locale.ROOT)) {
            "CORNERS" -> {
                binding.inplayEventMarketHeadIcon.setImageResource(R.drawable.vicon_couponheader_corners_default)
            }
            "BET_BOOST" -> {
                binding.inplayEventMarketHeadIcon.setImageResource(R.drawable.vicon_couponheader_braratro_default)
            }
            "PIU" -> {
                binding.inplayEventMarketHeadIcon.setImageResource(R.drawable.vicon_couponheader_piu_default)
            }
            else -> {
                makeGone(binding.inplayEventMarketHeadIcon)
            }
        }
        bindHeaderTitle(row)
        // Shows or hides the cashout icon from row.hidden.
        updateVisibility(binding.inplayEventMarketHeadCashoutIcon, row.hidden, true)
        if (row.expanded2) {
            makeVisible(binding.searchLayout.noResultsView.innerLayout)
            makeGone(binding.searchLayout.noResultsView.firstText)
            // Reaches into SearchView's internal text field and search icon by their platform ids
            // to recolour them.
            val searchAutoComplete = searchView.findViewById<EditText>(R.id.search_src_text)
            searchAutoComplete.setTextColor(ColorResolver.getColor(searchView.context, R.color.text_color_venue))
            searchAutoComplete.setHintTextColor(ColorResolver.getColor(searchView.context, R.color.section_title_color))
            val magImage = searchView.findViewById<ImageView>(R.id.search_mag_icon)
            magImage.setColorFilter(ColorResolver.getColor(magImage.context, R.color.active_tab_text), PorterDuff.Mode.SRC_IN)
            // The listener is removed before setQuery and put back after it, because setQuery
            // still reports a text change even with submit=false; restoring the saved filterText
            // would otherwise be handled as if the user had typed it.
            if (searchContainer.visibility == View.VISIBLE) {
                searchView.setOnQueryTextListener(null)
                searchView.setQuery(row.filterText, false)
                searchView.setOnQueryTextListener(SearchQueryListener(row))
            }
            // The empty view is shown only when all three hold, e.g. filterText "abc", selected
            // true and position2 0; an empty filter hides it.
            updateVisibility(binding.searchLayout.emptyView, row.filterText.isNotEmpty() && row.selected && row.position2 == 0, false)
            // Replaced on every bind, so the row keeps pointing at the holder it is currently
            // bound to.
            row.rowListener = CouponHeaderCounter(row, this)
        }
    }

    /**
     * Uses couponHeader only for coupons named "outcomelabelednx3" (any case) with a non-empty
     * header; otherwise it uses the first entry of headers, or "" when the list is null or empty.
     * Example: name "OutcomeLabeledNx3" and header "Goals" gives "Goals"; another name with
     * headers ["Home","Away"] gives "Home".
     */
    open fun bindHeaderTitle(item: SpecialCouponHeaderRow) {
        val couponHeader: String? = if ("outcomelabelednx3".equals(item.coupon.couponName, true) && !item.coupon.couponHeader.isNullOrEmpty()) {
            item.coupon.couponHeader
        } else {
            if (item.coupon.headers.isNullOrEmpty()) {
                ""
            } else {
                item.coupon.headers?.firstOrNull() ?: ""
            }
        }
        binding.inplayEventMarketHeadTitleAndSubtitle.text = couponHeader
        makeVisible(binding.searchLayout.noResultsView.secondText)
        makeGone(binding.searchLayout.noResultsView.firstText)
    }

    final override fun onViewDetachedFromWindow() {
        super.onViewDetachedFromWindow()
        // Sets the final arrow image and syncs the helper's flag so an interrupted arrow animation
        // does not leave the arrow pointing the wrong way when the view returns.
        if ((item as EventLevelCouponHeaderRow).isExpanded()) {
            binding.inplayEventMarketHeadArrow.setImageResource(R.drawable.vicon_footer_chevroutup_default)
            animationHelper?.expanded = true
        } else {
            binding.inplayEventMarketHeadArrow.setImageResource(R.drawable.vicon_footer_chevroutdwon_default)
            animationHelper?.expanded = false
        }
    }

    val searchContainer: ConstraintLayout
        get() = binding.searchLayout.searchContainer

    val searchView: SearchView
        get() = binding.searchLayout.searchView

    companion object
}
