/*
 * Opens the numeric keyboard for stake entry when its view is clicked and wires the keyboard's
 * callbacks. The fragment's content binding is marked active and its stake is re-applied to
 * itself, then the keyboard is seeded with the stake from the passed binding. The keyboard then
 * gets a consumer that submits each update, a no-op, and a function that commits the final stake.
 */
package Ra

import com.evdavio.feature.jalvedor.ui.fragments.mini.MiniJalvedorFragment
import android.view.View
import databinding.BetslipContentBinding
import databinding.BetslipFragmentBinding

class ClickHandler(
    private val fragment: MiniJalvedorFragment,
    private val binding: BetslipContentBinding
) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        (fragment.binding as BetslipFragmentBinding).content.numericKeyboard.visibility = View.VISIBLE
        (fragment.binding as BetslipFragmentBinding).content.stakeLayout.isActivated = true
        (fragment.binding as BetslipFragmentBinding).content.stakeInput.isActivated = true
        (
                fragment.binding as BetslipFragmentBinding
                ).content.stakeInput
            .setStake(
                (
                        fragment.binding as BetslipFragmentBinding
                        ).content.stakeInput.getCurrentStake()
            )

        binding.numericKeyboard.setCurrentValue(binding.stakeInput.getCurrentStake())
        // The middle callback does nothing.
        binding.numericKeyboard.setCallbacks(
            StakeUpdateConsumer(binding, fragment),
            { Unit },
            StakeCallbackFunction(fragment, binding)
        )
    }
}
