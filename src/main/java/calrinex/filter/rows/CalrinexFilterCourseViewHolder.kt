/*
 * Binds a single action button from an EventRenderable. It builds the button text from the label
 * and subtitle, tints the compound drawables with a resolved color and wires the click to
 * HolderClickListener with code 1.
 */
package calrinex.filter.rows

import android.view.View
import androidx.core.graphics.drawable.DrawableCompat
import app.recycler.BaseViewHolder
import app.binding6.ButtonBarBinding
import colors.ColorResolver
import app.recycler.Renderable
import app.renderable2.EventRenderable
import com.evdavio.core.bus.Bus
import dispatch.HolderClickListener

class CalrinexFilterCourseViewHolder(
  view: View,
  val bus: Bus
) : BaseViewHolder(view) {

  val binding = ButtonBarBinding.bind(view)

  override fun onBindView(renderable: Renderable) {
    renderable as EventRenderable

    // "label (subtitle)", falling back to the default text when label or subtitle is empty
    (renderable.label?.takeUnless { it.isEmpty() }?.plus(" (")?.plus(
      renderable.subtitle?.takeUnless { it.isEmpty() } ?: context.getString(2132083571))?.plus(")")
      ?: context.getString(2132083571)).let { label ->
      binding.actionButton.apply {
        // For example, label "A" with an empty subtitle gives "A (" plus the default text plus
        // ")", while a null or empty label gives only the default text and drops the subtitle.
        text = label
        val color = ColorResolver.resolveColor(context, 2131101705)
        // Empty drawable slots are null and are skipped; only the drawables already set are
        // tinted.
        compoundDrawables.forEach { if (it != null) DrawableCompat.setTint(it, color) }
      }
    }

    binding.actionButton.setOnClickListener(HolderClickListener(this, 1))
  }
}
