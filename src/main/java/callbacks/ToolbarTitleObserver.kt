package callbacks

import androidx.lifecycle.Observer
import com.evdavio.feature.cashier.ui.databinding.FragmentCashierWebFormBinding
import com.evdavio.feature.cashier.ui.views.fragments.child.DepositFormFragment

/** Shows the selected deposit method's title above the cashier form. */
class ToolbarTitleObserver(val fragment: DepositFormFragment) : Observer<String?> {
    override fun onChanged(value: String?) {
        (fragment.binding as FragmentCashierWebFormBinding).messageView.text = value
    }
}
