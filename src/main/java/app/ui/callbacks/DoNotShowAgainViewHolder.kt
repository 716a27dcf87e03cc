package app.ui.callbacks

import evtavio.binding.ButtonTextBinding
import app.callbacks3.SwitchFunction0

class DoNotShowAgainViewHolder(
    binding: ButtonTextBinding,
    val doNotShowAgain: SwitchFunction0,
) : BindingViewHolder<Unit, ButtonTextBinding>(binding) {

    /**
     * The button and the title both run the same callback. Listeners are reassigned on each bind.
     */
    override fun bind(model: Unit) {
        binding.button.setOnClickListener {
            doNotShowAgain()
        }
        binding.titleText.setOnClickListener {
            doNotShowAgain()
        }
    }
}
