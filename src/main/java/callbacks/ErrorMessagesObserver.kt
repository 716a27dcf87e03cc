package callbacks

import androidx.lifecycle.Observer
import com.evdavio.feature.cashier.ui.views.fragments.child.DepositFormFragment

/** Ends the loading state and hands the error text to the parent as the error view. */
class ErrorMessagesObserver(val fragment: DepositFormFragment) : Observer<String> {
    override fun onChanged(value: String) {
        fragment.hideLoading()
        fragment.showErrorView(value)
    }
}
