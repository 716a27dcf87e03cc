/*
 * Shows a status title. Its background is the warning drawable when the row is highlighted and the
 * default shadow colour otherwise, and setting it in both cases resets recycled views.
 */
package app.pelladex.ui2

import android.view.View
import app.recycler.Renderable
import databinding.StatusRowBinding
import renderables.TitleRenderable
import app.recycler.BaseViewHolder

class StatusRowViewHolder(view: View) : BaseViewHolder(view) {
    private val binding = StatusRowBinding.bind(view)

    override fun onBindView(row: Renderable) {
        row as TitleRenderable

        binding.statusText.setText(row.title)

        if (row.highlighted) {
            binding.root.setBackgroundResource(R.drawable.sg_warning_background)
        } else {
            binding.root.setBackgroundResource(R.color.shadow_default_background)
        }
    }
}
