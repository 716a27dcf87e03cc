/*
 * Binds a title row by writing a TitleRenderable's title into the secondary text of a text-pair
 * layout; any other renderable throws a ClassCastException.
 */
package calrinex.filter.rows

import android.view.View
import app.recycler.BaseViewHolder
import app.binding6.TextPairBinding
import app.recycler.Renderable
import app.renderable2.TitleRenderable

class CalrinexFilterCourseGroupTitleViewHolder(view: View) : BaseViewHolder(view) {

  val binding: TextPairBinding = TextPairBinding.bind(view)

  override fun onBindView(renderable: Renderable) {
    renderable as TitleRenderable
    binding.secondaryText.text = renderable.title
  }
}
