/*
 * Binds a timetable day to a button, styles it by whether that day is selected, and routes clicks
 * through an action listener tied to this holder.
 */
package app.velderio.timetable

import android.view.View
import android.widget.Button
import androidx.core.content.res.ResourcesCompat
import app.actions.ActionClickListener
import colors.ColorResolver
import app.recycler.Renderable
import app.timetable.items.TimetableSectionItem
import app.recycler.BaseViewHolder
import com.evdavio.core.bus.Bus

class ButtonItemViewHolder(view: View, val bus: Bus) : BaseViewHolder(view) {

    override fun onBindView(item: Renderable?) {
        item as TimetableSectionItem
        val mainButton = itemView.findViewById<Button>(R.id.day_button)
        mainButton.text = item.day.title
        // The pair holds the font first and the color second: selected days get the main style,
        // others the outline style.
        val color = if (item.day.isSelected) {
            Pair(R.font.widget_button_main_font, R.color.widget_button_main_color)
        } else {
            Pair(R.font.widget_button_main_outline_font, R.color.widget_button_main_outline_color)
        }
        mainButton.setTextColor(ColorResolver.resolveColor(context, color.second))
        mainButton.typeface = ResourcesCompat.getFont(context, color.first)
        // Each bind sets a fresh listener, which replaces the one left from the previous item.
        mainButton.setOnClickListener(ActionClickListener(this@ButtonItemViewHolder, 6))
    }
}
