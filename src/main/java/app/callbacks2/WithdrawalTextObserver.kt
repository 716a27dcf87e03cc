/*
 * Shows each string the observer receives in the withdrawal form's message view, after casting the
 * fragment's binding to the cashier web-form binding.
 */
package app.callbacks2

import androidx.lifecycle.Observer
import com.evdavio.feature.cashier.ui.databinding.FragmentCashierWebFormBinding
import com.evdavio.feature.cashier.ui.views.fragments.child.WithdrawalFormFragment

class WithdrawalTextObserver(val fragment: WithdrawalFormFragment) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val msg = value as String
        (fragment.binding as FragmentCashierWebFormBinding).messageView.setText(msg)
    }
}
