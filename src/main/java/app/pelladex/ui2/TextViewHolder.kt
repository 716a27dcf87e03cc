/*
 * Binds a text row by casting it to CasinoTextRenderable and showing its casinoText in the text
 * view.
 */
package app.pelladex.ui2

import android.view.View
import app.recycler.Renderable
import databinding.TextBinding
import renderables.CasinoTextRenderable
import app.recycler.BaseViewHolder

class TextViewHolder(view: View) : BaseViewHolder(view) {
    val binding = TextBinding.bind(view)
    override fun onBindView(row: Renderable) {
        row as CasinoTextRenderable

        binding.textView.setText(row.casinoText)
    }
}
