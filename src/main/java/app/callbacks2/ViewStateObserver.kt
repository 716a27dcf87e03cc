package app.callbacks2

import android.view.View
import androidx.lifecycle.Observer
import bindings.CashierMethodListBinding
import com.evdavio.feature.cashier.ui.views.fragments.child.CashierMethodListFragment

/**
 * viewStateId fixes the expected types. Id 0 expects a Boolean and a CashierMethodListFragment;
 * other ids are the drop-in library's (ViewStateObserverLibraryCases). A mismatch throws ClassCastException.
 */
class ViewStateObserver(val fragment: Any?, val viewStateId: Int): Observer<Any?> {
    override fun onChanged(viewState: Any?) {
        when(viewStateId) {
            0 -> {
                // A null state throws here rather than hiding the container.
                val currentViewState = viewState as Boolean
                val bvAccountDelegate = fragment as CashierMethodListFragment
                val otherMethodsContainer = (bvAccountDelegate.binding as CashierMethodListBinding).otherMethodsContainer
                otherMethodsContainer.visibility = if (currentViewState) View.VISIBLE else View.GONE
            }
            else -> throw IllegalStateException("unknown kind")
        }
    }
}
