package listeners

import app.jalvedor.databinding.JalvedorContentBinding
import app.keyboard.QuickStakeDataModel
import com.evdavio.feature.jalvedor.ui.fragments.mini.MiniJalvedorFragment

/**
 * Adds the tapped quick stake (shown as "+10") to the mini bet slip's stake and submits the change.
 */
class QuickStakeListener(
    private val binding: JalvedorContentBinding,
    private val fragment: MiniJalvedorFragment
) : app.keyboard.QuickStakeListener {
    override fun onQuickStakeSelected(quickStake: QuickStakeDataModel) {
        binding.stakeTextView.setStake(binding.stakeTextView.getCurrentStake() + quickStake.originValue)
        fragment.submitStakeChange()
    }
}
