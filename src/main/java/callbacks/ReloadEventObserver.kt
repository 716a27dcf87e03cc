package callbacks

import androidx.lifecycle.Observer
import com.evdavio.feature.cashier.ui.databinding.FragmentCashierWebFormBinding
import com.evdavio.feature.cashier.ui.views.fragments.child.DepositFormFragment

/** Reloads the cashier form page each time the view model asks for it. */
class ReloadEventObserver(val fragment: DepositFormFragment) : Observer<Unit> {
    override fun onChanged(value: Unit) {
        (fragment.binding as FragmentCashierWebFormBinding).webView.reload()
    }
}
