package app.callbacks2

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.evdavio.feature.cashier.ui.views.fragments.child.WithdrawalFormFragment
import com.ixrerex.defaultui.view.DigitalIdentityFragment
import com.ixrerex.sdk.enums.IxrerexScanStep

class FragmentObserver2(
    val fragment: Fragment,
    val caseIndex: Int
) : Observer<Any?> {

    /**
     * caseIndex 0 expects a String and a WithdrawalFormFragment. Any other index expects a
     * DigitalIdentityFragment and a IxrerexScanStep.
     */
    override fun onChanged(value: Any?) {
        when (caseIndex) {
            0 -> {
                val msg = value as String
                // An empty message falls back to a generic error text.
                val shown = when {
                    msg.isEmpty() -> fragment.getString(2132083392)
                    else -> msg
                }
                (fragment as WithdrawalFormFragment).showErrorView(shown)
            }
            else -> {
                val f = fragment as DigitalIdentityFragment
                val step = value as IxrerexScanStep
                // The scan step is handed to the fragment's static handler, with the fragment
                // passed explicitly.
                DigitalIdentityFragment.N4(f, step)
                return
            }
        }
        return
    }
}
