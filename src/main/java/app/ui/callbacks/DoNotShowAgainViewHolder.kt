/*
 * Row whose button and title text both call doNotShowAgain when tapped; its Unit model carries no
 * data.
 */
package app.ui.callbacks

import evtavio.binding.ButtonTextBinding

class DoNotShowAgainViewHolder(
    binding: ButtonTextBinding,
    val doNotShowAgain: () -> Any?,
) : BindingViewHolder<Unit, ButtonTextBinding>(binding) {

    override fun bind(model: Unit) {
        binding.button.setOnClickListener {
            doNotShowAgain()
        }
        binding.titleText.setOnClickListener {
            doNotShowAgain()
        }
    }
}
