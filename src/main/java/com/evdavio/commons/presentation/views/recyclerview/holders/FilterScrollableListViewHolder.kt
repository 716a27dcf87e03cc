/*
 * Shows a row of radio-button filters inside a horizontal scroll view and reports taps on an event
 * bus. Each bind clears the radio group, builds one button per entry of the row's list with the
 * button's id set to its index, checks the one whose index equals selectedItem, and then scrolls
 * that button toward the middle of the screen. A tap checks the button, stores its index in
 * selectedItem, recentres it, and posts one of three message kinds chosen by the row type.
 * Margins, padding, an optional icon and a badge count shape each button.
 */
package com.evdavio.commons.presentation.views.recyclerview.holders

import android.app.Activity
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.RadioGroup
import app.livedata.extensions.lazyFindView
import app.livedata.extensions.makeVisible
import app.ui.binding2.FilterRadioBinding
import com.evdavio.apiclient.data.models.sports.FilterSelectableModel
import com.evdavio.commons.R
import com.evdavio.commons.presentation.views.custom.FilterRadioButton
import com.evdavio.commons.presentation.views.recyclerview.rows.FilterScrollableListRow
import com.evdavio.core.bus.Bus
import colors.ColorResolver
import messages.IndexedTimestamp
import messages.VeldeRioScrollableFilterSelectedMessage
import messages.UriTarget
import app.core.factory.Logger2
import viewholder.BaseViewHolder

class FilterScrollableListViewHolder(itemView: View, private val bus: Bus) : BaseViewHolder<FilterScrollableListRow>(itemView) {

    private val radioGroup: RadioGroup by lazyFindView(R.id.radio_group_upcoming_live)
    private val horizontalScrollView: HorizontalScrollView by lazyFindView(R.id.horizontal_scroll_view)

    /**
     * Read on first use because it comes from the holder's context; the same value sets both side
     * margins of each button and shifts the centring scroll in centerItem.
     */
    private val margin: Int by lazy { context.resources.getDimensionPixelSize(R.dimen.filter_margin_horizontal) }
    /**
     * One params object, with equal start and end margins and no vertical margin, is passed to
     * every addView call.
     */
    private val radioButtonParams = RadioGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
    ).apply {
        setMargins(margin, 0, margin, 0)
    }

    private fun addRadioButtonFilters(item: FilterScrollableListRow, radioGroup: RadioGroup) {
        // Buttons from a previous bind are removed first, so a recycled holder never keeps old
        // filters; a null list leaves the group empty.
        radioGroup.removeAllViews()
        item.list?.forEachIndexed { index, filterSelectableModel: FilterSelectableModel ->
            radioGroup.addView(
                    createFilterRadioButton(filterSelectableModel,
                            index,
                            item.selectedItem == index),
                    radioButtonParams
            )
        }

        // getChildAt returns null when selectedItem is outside the children, for example -1 or
        // past the end, and then no scroll happens. The scroll is posted so it runs after the new
        // buttons are laid out and have a width and left edge.
        radioGroup.getChildAt(item.selectedItem)?.let { childView: View ->
            horizontalScrollView.post { centerItem(childView) }
        }
    }

    private fun centerItem(view: View) {
        // The context must be an Activity or the cast throws; the display width is used here, not
        // the scroll view's own width.
        val displaySize = Point()
        (context as Activity).windowManager
                .defaultDisplay
                .getSize(displaySize)
        val scrollOffset: Int = (displaySize.x - view.width) / 2
        // Example: a display 1080 wide and a view 200 wide give an offset of 440; with left 1000
        // and margin 16 the target is 1000 + 16 - 440 = 576. smoothScrollTo clamps targets outside
        // the scrollable range.
        horizontalScrollView.smoothScrollTo(view.left + margin - scrollOffset, 0)
    }


    private fun createFilterRadioButton(filter: FilterSelectableModel, position: Int, isChecked: Boolean): View {
        val binding = FilterRadioBinding.inflate(LayoutInflater.from(context), radioGroup)
        binding.filterRadio.apply {
            // The view id doubles as the list index: the click handler passes it to
            // radioGroup.check and stores it as selectedItem.
            id = position
            text = filter.title
            title = filter.uri
            showIcon(filter.icon)
            this.isChecked = isChecked
            val horizontalPadding = context.resources.getDimensionPixelSize(R.dimen.filter_padding_horizontal)
            setPaddingRelative(horizontalPadding, 0, horizontalPadding, 0)

            setOnClickListener {
                radioGroup.check(id)
                item.selectedItem = id
                centerItem(binding.root)
                // the row type decides which selection message is posted
                when (item.type) {
                    // Type 1 sends the position, the fragment id widened to Long, and baseUri with
                    // the filter's uri appended directly, with no separator added between them.
                    1 -> bus.postSticky(
                            VeldeRioScrollableFilterSelectedMessage(
                                    position = position,
                                    viewId = item.fragmentId.toLong(),
                                    uri =
                                    "${item.baseUri}${filter.uri}"
                            )
                    )
                    // Type 2 needs the filter's uri to be a decimal number, since toLong throws
                    // NumberFormatException otherwise.
                    2 -> bus.postSticky(
                            IndexedTimestamp(
                                    position,
                                    item.fragmentId,
                                    filter.uri.toLong()
                            )
                    )
                    // Type 3 sends the raw uri; any other type sends nothing but the selection and
                    // scroll above still change.
                    3 -> bus.postSticky(UriTarget(position, filter.uri))
                }
            }

            // The badge text is set and shown only for a positive count; zero or a negative count
            // leaves the badge view as inflated.
            if (filter.badgeCount > 0) {
                with(binding.filterCard.cardText) {
                    text = "${filter.badgeCount}"
                    makeVisible()
                }
            }
        }
        return binding.root
    }

    private fun getDrawableResourceByIconName(iconName: String?): Drawable? {
        var icon = null as Drawable?
        when (iconName?.lowercase()) {
            BET_BUILDER_ICON_NAME -> icon = ColorResolver.getDrawable(context, R.drawable.ic_piu)

            else -> Logger2.appLogger.log("Unknown icon name: $iconName")
        }
        return icon
    }

    /**
     * Sets a start-side drawable only when one resolves, so an unknown name leaves the button
     * without an icon.
     */
    private fun FilterRadioButton.showIcon(iconName: String?) {
        getDrawableResourceByIconName(iconName)?.let { iconDrawable: Drawable ->
            setCompoundDrawablesRelativeWithIntrinsicBounds(iconDrawable, null, null, null)
        }
    }

    /**
     * Every bind rebuilds all buttons from the row, so the checked button always follows the row's
     * selectedItem.
     */
    override fun onBindView(item: FilterScrollableListRow) {
        addRadioButtonFilters(item, radioGroup)
    }

    companion object {
        private const val BET_BUILDER_ICON_NAME = "piu"
    }
}
