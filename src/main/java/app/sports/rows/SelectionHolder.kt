/*
 * Base for selectable dated rows. It binds the row's subtitle into the title view and styles the
 * text, icon and indicator by the row's enabled flag. Click handling is left to subclasses through
 * View.OnClickListener. Colors and typefaces are resolved once per holder at construction.
 * onBindView is final, so subclasses work only through onClick, the T-typed getItem and
 * subtitleView.
 */
package app.sports.rows

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import app.adapters.rows.DatedRow
import colors.ColorResolver
import app.livedata.extensions.lazyFindView
import app.livedata.extensions.updateVisibility
import app.recycler.BaseViewHolder
import app.recycler.Renderable
import app.weather.icons.WeatherIconMap
import com.evdavio.core.bus.Bus

abstract class SelectionHolder<T : DatedRow>(view: View, protected val bus: Bus) : BaseViewHolder(view), View.OnClickListener {
    private val rootView: View = view
    private val titleView: TextView by lazyFindView(R.id.filter_title)
    private val subtitleHolder: TextView by lazyFindView(R.id.filter_subtitle)
    private val iconHolder: AppCompatImageView by lazyFindView(R.id.filter_icon)
    private val selectionIndicator: View by lazyFindView(R.id.selection_indicator)
    /**
     * Enabled rows use white text and tint with the semi-bold font; disabled rows use grey and the
     * regular font. A null font leaves the view's current typeface unchanged.
     */
    private val selectedColor: Int = ColorResolver.getColor(context, R.color.white)
    private val defaultColor: Int = ColorResolver.getColor(context, R.color.grey_text)
    private val selectedTypeface: Typeface? = ResourcesCompat.getFont(context, R.font.font_semi_bold)
    private val defaultTypeface: Typeface? = ResourcesCompat.getFont(context, R.font.font_regular)

    /** The bound row as this holder's own row type. */
    @Suppress("UNCHECKED_CAST")
    override fun getItem(): T = super.getItem() as T

    val subtitleView: TextView
        get() = subtitleHolder

    final override fun onBindView(item: Renderable) {
        val day = item as DatedRow
        // Registered on every bind; each call replaces the previous listener with this holder.
        rootView.setOnClickListener(this)
        // Only the title view gets text here; the subtitle view is styled but its text is left to
        // subclasses through subtitleView.
        titleView.text = day.subtitle
        val enabled = day.enabled
        val color: Int = if (enabled) selectedColor else defaultColor
        val typeface: Typeface? = if (enabled) selectedTypeface else defaultTypeface
        // The indicator follows the enabled flag.
        selectionIndicator.updateVisibility(enabled, true)
        titleView.setTextColor(color)
        subtitleView.setTextColor(color)
        titleView.typeface = typeface
        subtitleView.typeface = typeface
        iconHolder.setImageResource(WeatherIconMap.getDayIcon(day.timestamp))
        // mutate() gives this icon its own drawable state, so the tint does not spread to other
        // views using the same resource. The drawable is dereferenced, so getDayIcon must return a
        // valid drawable id.
        DrawableCompat.setTint(iconHolder.drawable.mutate(), color)
    }
}
