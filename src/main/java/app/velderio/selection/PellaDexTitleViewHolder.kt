/*
 * Binds a title row's text into the title view and shows that view only when the text is not
 * empty.
 */
package app.velderio.selection

import android.view.View
import app.pelladex.rows.PellaDexTitleRow
import app.binding6.FrameTextBinding
import app.recycler.Renderable
import app.livedata.extensions.updateVisibility
import app.recycler.BaseViewHolder

class PellaDexTitleViewHolder(view: View) : BaseViewHolder(view) {

    private val binding = FrameTextBinding.bind(view)

    override fun onBindView(item: Renderable) {
        item as PellaDexTitleRow

        binding.pellaDexComponentTitle.text = item.title

        val hasTitle = item.title.isNotEmpty()
        // An empty title hides the view instead of leaving it blank.
        binding.pellaDexComponentTitle.updateVisibility(hasTitle, false)
    }
}
