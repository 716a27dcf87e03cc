/*
 * Shows a bet error row as coloured text with a start icon. Warnings use the warning colour and
 * icon, and every other display type uses the error pair.
 */
package app.jalvedor.view

import android.view.View
import app.databinding.ErrorRowBinding
import app.errors.BetErrorType
import viewholder.BaseViewHolder
import app.livedata.extensions.resolveColor
import app.livedata.extensions.setStartDrawable
import obnetro.JalvedorErrorRow

class MessageViewHolder(view: View) : BaseViewHolder<JalvedorErrorRow>(view) {

    val binding = ErrorRowBinding.bind(view)

    override fun onBindView(item: JalvedorErrorRow) {
        // The colour and icon are chosen together as a pair and destructured, so the two always
        // match.
        val (colorFor, icon) = if (item.error.displayType == BetErrorType.WARNING) {
            context.resolveColor(R.color.jalvedor_warning) to R.drawable.ic_jalvedor_warning
        } else {
            context.resolveColor(R.color.jalvedor_error) to R.drawable.ic_jalvedor_error
        }

        binding.textView.apply {
            text = item.error.message
            setTextColor(colorFor)
            setStartDrawable(icon)
        }
    }
}
