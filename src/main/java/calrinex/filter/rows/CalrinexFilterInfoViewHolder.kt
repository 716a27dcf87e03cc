/*
 * Binds a loading row by checking that the renderable is a LoadingRenderable and wiring the close
 * button to HolderActionListener with code 1; it shows no data.
 */
package calrinex.filter.rows

import android.view.View
import app.recycler.BaseViewHolder
import app.binding6.ImageButtonBinding
import app.recycler.Renderable
import app.renderable2.LoadingRenderable
import com.evdavio.core.bus.Bus
import dispatch.HolderActionListener

class CalrinexFilterInfoViewHolder(
  view: View,
  val bus: Bus
) : BaseViewHolder(view) {

  val binding = ImageButtonBinding.bind(view)

  override fun onBindView(renderable: Renderable) {
    renderable as LoadingRenderable
    binding.closeButton.setOnClickListener(HolderActionListener(this, 1))
  }
}
