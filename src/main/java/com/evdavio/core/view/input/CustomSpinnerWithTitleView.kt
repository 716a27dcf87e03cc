/*
 * Compound row that inflates an icon, a title and a Spinner into itself, styles them once from the
 * iconAttrs attributes, and forwards adapter, selection and listener calls to the inner spinner.
 * Its only mutable state is the error flag, which picks between two background resources read in
 * init and applied to the container. Taps anywhere on the container open the spinner.
 */
package com.evdavio.core.view.input

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.SpinnerAdapter
import android.widget.TextView
import colors.ColorResolver
import kotlin.math.abs

class CustomSpinnerWithTitleView(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {

    /**
     * Still false when init reads it, so construction always applies the normal background; only
     * setErrorEnabled switches it later.
     */
    private var errorEnabled: Boolean = false

    private val normalBackgroundRes: Int
    private val errorBackgroundRes: Int

    private val container: RelativeLayout
    private val titleView: TextView
    private val spinner: Spinner

    init {

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.view_custom_spinner_with_title, this, true)

        val attributes = context.theme.obtainStyledAttributes(attrs, R.styleable.iconAttrs, 0, 0)

        try {

            // Missing background attributes fall back to 0, which clears the background rather than naming a resource.
            normalBackgroundRes = attributes.getResourceId(R.styleable.iconAttrs_container_bg, 0)
            val popupBackground = attributes.getResourceId(R.styleable.iconAttrs_list_popup_bg, R.color.list_popup_bg)
            val titleColor = attributes.getColor(R.styleable.iconAttrs_title_color, ColorResolver.resolveColor(context, R.color.black))

            errorBackgroundRes = attributes.getResourceId(R.styleable.iconAttrs_container_error_bg, 0)
            // No parent exists during construction, so rootView is this view itself, and the
            // backgrounds and click listener apply to the whole row.
            container = this.rootView as RelativeLayout
            if (errorEnabled) {
                container.setBackgroundResource(errorBackgroundRes)
            } else {
                container.setBackgroundResource(normalBackgroundRes)
            }

            val icon = attributes.getResourceId(R.styleable.iconAttrs_container_icon, -1)
            val iconView = findViewById<ImageView>(R.id.icon)
            iconView.setImageResource(icon)
            iconView.imageTintList = ColorStateList.valueOf(ColorResolver.resolveColor(context, R.color.black))

            val title = attributes.getString(R.styleable.iconAttrs_container_title)
            titleView = findViewById(R.id.title_view)
            titleView.text = title
            titleView.setTextColor(titleColor)

            spinner = findViewById(R.id.spinner)
            // For example, a root without an id (-1) gives abs(-1 - 32110764) = 32110765.
            spinner.id = abs(container.id - 32110764) // derives a distinct id for the spinner from the root view's id
            spinner.setPopupBackgroundResource(popupBackground)

            spinner.contentDescription = attributes.getString(R.styleable.iconAttrs_spinner_content_description)

            // Makes the whole row a tap target for the dropdown, not just the spinner itself.
            container.setOnClickListener { spinner.performClick() }

        } finally {
            // Runs even if a lookup throws, so the styled attributes are always returned to the
            // framework.
            attributes.recycle()
        }

    }

    fun getItem(position: Int): Any {
        return spinner.getItemAtPosition(position)
    }

    /**
     * Returns the number of items in the data collection held by the adapter.
     *
     * @return The count of items.
     */
    fun getCount(): Int {
        return spinner.count
    }

    /**
     * Null when nothing is selected, for example before an adapter has been set.
     */
    fun getSelectedItem(): Any? {
        return spinner.selectedItem
    }

    /**
     * AdapterView reports -1 (INVALID_POSITION) when there is no selection.
     */
    fun getSelectedItemPosition(): Int {
        return spinner.selectedItemPosition
    }

    fun getSpinnerTitle(): String {
        return titleView.text.toString()
    }

    fun setAdapter(adapter: SpinnerAdapter) {
        spinner.adapter = adapter
    }

    /**
     * Only the inner spinner is toggled; super is not called, so this layout's own enabled state
     * stays as it was.
     */
    override fun setEnabled(enabled: Boolean) {
        spinner.isEnabled = enabled
    }

    /**
     * Stores the flag and reapplies the matching background straight away, so the row switches
     * without waiting for any other call.
     */
    fun setErrorEnabled(errorEnabled: Boolean) {
        this.errorEnabled = errorEnabled
        if (errorEnabled) {
            container.setBackgroundResource(errorBackgroundRes)
        } else {
            container.setBackgroundResource(normalBackgroundRes)
        }
    }

    fun setOnItemSelectedListener(onItemSelectedListener: AdapterView.OnItemSelectedListener) {
        spinner.onItemSelectedListener = onItemSelectedListener
    }

    fun setSelection(position: Int) {
        spinner.setSelection(position)
    }

    fun setSpinnerTitle(title: String) {
        titleView.text = title
    }

    /**
     * Unlike setSpinnerTitle, this accepts null, which leaves the title empty.
     */
    fun setTitle(title: String?) {
        titleView.text = title
    }
}
