/*
 * Draws a toolbar tab from an inflated icon, label and indicator line, and ties its look to one
 * checked flag. The starting flag, the label text and both icon resources come from styled
 * attributes that init reads once. setChecked stores a changed flag and redraws through
 * updateAppearance. A click checks this view and then has its parent RadioGroup check this view's
 * id. toggle does nothing, so the flag changes only through setChecked or a click.
 */
package com.evdavio.feature.calbemex.ui.views.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import colors.ColorResolver
import app.resources.ids.AttributeIds

/**
 *
 * A radio button that changes its appearance based on the selection state.
 *
 */
class EventInfoToolbarButton(context: Context, attrs: AttributeSet?) :
    RelativeLayout(context, attrs), Checkable, View.OnClickListener {

    private lateinit var icon: ImageView
    private lateinit var label: TextView
    private lateinit var indicator: View

    private var checkedIconRes: Int = -1
    private var uncheckedIconRes: Int = -1

    private var checked: Boolean = false

    init {

        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.inplay_event_info_toolbar_button, this, true)

        // Attributes are read by position in AttributeIds.ATTRIBUTE_IDS. Indices 0 to 3 must
        // stay in step with that array's order.
        val a = context.theme.obtainStyledAttributes(
            attrs,
            AttributeIds.ATTRIBUTE_IDS,
            0,
            0
        )
        try {
            // The three views must be found before updateAppearance runs, because it reads these
            // lateinit fields.
            icon = findViewById(R.id.iv_toolbar_icon)
            label = findViewById(R.id.tv_toolbar_label)
            label.text = a.getString(1)
            indicator = findViewById(R.id.v_toolbar_indicator_line)
            // Index 0 is the checked flag, 1 the label, 2 the unchecked icon and 3 the checked
            // icon. A missing icon attribute leaves -1 stored.
            checkedIconRes = a.getResourceId(3, -1)
            uncheckedIconRes = a.getResourceId(2, -1)
            checked = a.getBoolean(0, false)
            updateAppearance()
        } finally {
            a.recycle()
        }

        setOnClickListener(this)
    }

    private fun updateAppearance() {
        // When checked, the label and the indicator line show and the icon is tinted yellowish.
        // When unchecked, the label is GONE, the indicator is INVISIBLE so it keeps its space, and
        // the icon is tinted light grey.
        val labelVisibility = if (checked) VISIBLE else GONE
        val checkedTintColorRes = if (checked) {
            R.color.yellowish
        } else {
            R.color.lightgreyish
        }
        val indicatorVisibility = if (checked) VISIBLE else INVISIBLE
        label.visibility = labelVisibility
        indicator.visibility = indicatorVisibility

        if (checked) {
            icon.setImageResource(checkedIconRes)
            icon.setColorFilter(ColorResolver.getColor(context, checkedTintColorRes))
        } else {
            icon.setImageResource(uncheckedIconRes)
            icon.setColorFilter(ColorResolver.getColor(context, checkedTintColorRes))
        }
    }

    override fun isChecked(): Boolean = checked

    override fun onClick(view: View) {
        isChecked = true
        // The parent must be a RadioGroup, or the cast throws. A detached view only sets its own
        // flag.
        if (view.parent != null) {
            (view.parent as RadioGroup).check(view.id)
        }
    }

    override fun setChecked(checked: Boolean) {
        // An equal value returns early, so a group-wide refresh redraws only the buttons whose
        // state really changes.
        if (this.checked != checked) {
            this.checked = checked
            refreshDrawableState()
            updateAppearance()
        }
    }

    override fun toggle() {
        // ignore
    }
}
