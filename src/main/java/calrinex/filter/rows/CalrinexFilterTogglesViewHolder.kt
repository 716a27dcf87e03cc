/*
 * Binds a row of five option toggles from a BetSelectionItem and wires their clicks. Each toggle
 * shows its selected flag and stays enabled while selected, even when its enabled flag is false,
 * so a selected toggle can still be unchecked. Four toggles hand the holder and binding to shared
 * listener classes. Option 5 is handled inline: it writes back to the renderable and posts a
 * sticky event.
 */
package calrinex.filter.rows

import android.view.View
import app.recycler.BaseViewHolder
import app.pelladex.ui.ActionClickListener
import app.binding6.ToggleRowBinding
import app.recycler.Renderable
import app.renderable2.BetSelectionItem
import bindings.BindingClickListener
import bindings.BindingToggleListener
import com.evdavio.core.bus.Bus
import filters.FilterToggleClickListener
import flags.HasRunRecentlyFlagHolder
import toggles.ToggleClickListener

class CalrinexFilterTogglesViewHolder(
  view: View,
  val bus: Bus
) : BaseViewHolder(view) {

  val binding = ToggleRowBinding.bind(view)

  override fun onBindView(renderable: Renderable) {
    renderable as BetSelectionItem

    with(binding) {
      option4Toggle.isChecked = renderable.option4Selected
      // For example, selected false and enabled false disables the toggle, while selected true and
      // enabled false leaves it enabled.
      val isEnabled4 = renderable.option4Selected || renderable.option4Enabled
      option4Toggle.isEnabled = isEnabled4

      option3Toggle.isChecked = renderable.option3Selected
      val isEnabled3 = renderable.option3Selected || renderable.option3Enabled
      option3Toggle.isEnabled = isEnabled3

      option1Toggle.isChecked = renderable.option1Selected
      val isEnabled1 = renderable.option1Selected || renderable.option1Enabled
      option1Toggle.isEnabled = isEnabled1

      option5Toggle.isChecked = renderable.option5Selected
      val isEnabled5 = renderable.option5Selected || renderable.option5Enabled
      option5Toggle.isEnabled = isEnabled5

      option2Toggle.isChecked = renderable.option2Selected
      val isEnabled2 = renderable.option2Selected || renderable.option2Enabled
      option2Toggle.isEnabled = isEnabled2


      // Each bind replaces the listeners set by earlier binds, so a recycled row never keeps the
      // previous item's handlers.
      option4Toggle.setOnClickListener(BindingClickListener(2, this@CalrinexFilterTogglesViewHolder, binding))
      option3Toggle.setOnClickListener(BindingToggleListener(this@CalrinexFilterTogglesViewHolder, binding, 1))
      option1Toggle.setOnClickListener(ToggleClickListener(2, this@CalrinexFilterTogglesViewHolder, binding))
      option5Toggle.setOnClickListener {
        // Unlike the other toggles, option 5 writes its state straight into the renderable, so a
        // rebind of the same item shows it. The event is sent with postSticky rather than post.
        renderable.option5Selected = option5Toggle.isChecked
        bus.postSticky(HasRunRecentlyFlagHolder(option5Toggle.isChecked))
      }
      option2Toggle.setOnClickListener(FilterToggleClickListener(1, this@CalrinexFilterTogglesViewHolder, binding))
    }
  }
}
