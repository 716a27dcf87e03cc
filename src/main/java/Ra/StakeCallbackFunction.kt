/*
 * Receives the final stake from the numeric keyboard and commits it.
 */
package Ra

import com.evdavio.feature.jalvedor.ui.fragments.mini.MiniJalvedorFragment
import databinding.BetslipContentBinding
import databinding.BetslipFragmentBinding

class StakeCallbackFunction(
    private val fragment: MiniJalvedorFragment,
    private val binding: BetslipContentBinding
) :
    Function1<Double, Unit> {
    /**
     * The keyboard is hidden first, then the passed binding's input takes the stake and the
     * fragment binding's input re-applies its own value. Only after that is the change submitted.
     */
    override fun invoke(stake: Double) {
        fragment.hideNumericKeyboard()
        binding.stakeInput.setStake(stake)
        (fragment.binding as BetslipFragmentBinding).content.stakeInput.setStake(
            (
                    fragment.binding as BetslipFragmentBinding
                    ).content.stakeInput.getCurrentStake()
        )
        fragment.submitStakeChange()
    }
}
