/*
 * Binds a text row by setting only the subtitle text of a two-text layout.
 */
package app.viewholders

import android.view.View
import app.binding2.TwoTextViewBinding
import app.recycler.BaseViewHolder
import app.recycler.Renderable
import app.rows5.TextRow

internal class TextViewHolder(view: View) : BaseViewHolder(view) {

    /**
     * Bound once at construction and reused on every bind.
     */
    private val binding = TwoTextViewBinding.bind(view)

    override fun onBindView(item: Renderable) {
        val textItem = item as TextRow

        binding.subtitleText.text = textItem.text
    }
}
