/*
 * Pushes each stake update from the numeric keyboard into the input and submits it.
 */
package Ra

import com.evdavio.feature.jalvedor.ui.fragments.mini.MiniJalvedorFragment
import databinding.BetslipContentBinding
import io.reactivex.functions.Consumer as Acceptor

class StakeUpdateConsumer(
    private val binding: BetslipContentBinding,
    private val fragment: MiniJalvedorFragment
) :
    Acceptor<Double> {
    override fun accept(t: Double?) {
        // A null value throws here, before anything is submitted.
        binding.stakeInput.setStake(t!!)
        fragment.submitStakeChange()
    }
}
