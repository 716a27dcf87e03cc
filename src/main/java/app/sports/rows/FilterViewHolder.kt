/*
 * Binds a FilterSelectionRow as a title plus a horizontally scrolling radio group with one button
 * per sub-filter. After layout it scrolls the selected button into view. Taps post sticky messages
 * on the app-wide bus: a FilterChangedMessage from a button, and a FilterDialogMessage from the
 * row itself.
 */
package app.sports.rows

import android.app.Activity
import android.graphics.Point
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.RadioGroup
import android.widget.TextView
import app.adapters.rows.FilterSelectionRow
import app.di15.ComponentRegistry
import app.di24.AppComponent
import app.recycler.Renderable
import com.evdavio.commons.presentation.views.custom.FilterRadioButton
import com.evdavio.feature.velderio.ui.events.FilterDialogMessage
import app.recycler.BaseViewHolder

class FilterViewHolder(view: View) : BaseViewHolder(view), View.OnClickListener {

    /**
     * The bus is looked up once, when the holder is constructed, from the component registry.
     */
    private val bus = ComponentRegistry.getComponent(AppComponent::class.java).getBus()
    private lateinit var filterGroup: RadioGroup
    private lateinit var scrollView: HorizontalScrollView

    init {
        view.setOnClickListener(this)
    }

    override fun onBindView(renderable: Renderable) {
        renderable as FilterSelectionRow
        filterGroup = itemView.findViewById(R.id.events_filter_item_group)
        scrollView = itemView.findViewById(R.id.events_filter_scrollView)
        itemView.findViewById<TextView>(R.id.filterTitle).text = renderable.title

        // Holders are recycled, so old buttons are cleared before the current sub-filters are
        // added.
        filterGroup.removeAllViews()
        for (i in 0 until renderable.subFilters.size) {

            val btnFilter: FilterRadioButton = (context as Activity).layoutInflater
                    .inflate(R.layout.layout_filter_button, filterGroup, false) as FilterRadioButton
            // Using the index as the view id lets the deferred scroll find the selected button
            // with findViewById(selectedIndex).
            btnFilter.id = i
            btnFilter.tag = i
            btnFilter.text = renderable.subFilters[i].title
            btnFilter.filter = renderable.subFilters[i].uri
            btnFilter.isChecked = i == renderable.selectedIndex
            btnFilter.setOnClickListener { bus.postSticky(FilterChangedMessage()) }

            // Only a user press runs performClick from here. Setting isChecked in code leaves
            // isPressed false, so those changes post nothing.
            btnFilter.setOnCheckedChangeListener { buttonView, isChecked ->
                // call view side effect
                if (isChecked && buttonView.isPressed) {
                    buttonView.performClick()
                }
            }

            btnFilter.isChecked = renderable.selectedIndex == btnFilter.id

            filterGroup.addView(btnFilter)
        }

        // Posting defers the scroll until layout has run, when the button's left and width are
        // known.
        scrollView.post {
            scrollToCenter(this, filterGroup.findViewById(renderable.selectedIndex))
        }
    }

    override fun onClick(v: View) {
        val key = (item as FilterSelectionRow).key
        val position = adapterPosition
        val selectedUri = (item as FilterSelectionRow).filters
        // Uses the selected sub-filter's uri only when the index is below the list size, and an
        // empty string otherwise.
        val selectedFilterUri = if ((item as FilterSelectionRow).subFilters.isNotEmpty()
                && (item as FilterSelectionRow).selectedIndex < ((item as FilterSelectionRow).subFilters.size)) {
            (item as FilterSelectionRow).subFilters[(item as FilterSelectionRow).selectedIndex].uri!!
        } else {
            ""
        }

        bus.postSticky(FilterDialogMessage(key, selectedUri, selectedFilterUri, "", -1))
    }

    companion object {
        private fun scrollToCenter(holder: FilterViewHolder, view: View?) {
            if (view != null) {
                val d = (holder.context as Activity).windowManager.defaultDisplay
                val size = Point()
                d.getSize(size)
                val center = (size.x - view.width) / 2
                // On a 1080px-wide display with a 200px button, center is 440. A button at left
                // 600 with density 2 adds (4.5).toInt() = 4, so the scroll position is 164.
                val scrollPos = view.left + (2 * holder.context.resources.displayMetrics.density + 0.5f).toInt() - center
                holder.scrollView.smoothScrollTo(scrollPos, 0)
            }
        }

    }
}
