package app.callbacks2

import android.view.View
import androidx.lifecycle.Observer
import bindings.CashierMethodListBinding
import com.evdavio.feature.cashier.ui.views.fragments.child.CashierMethodListFragment
import com.braintreepayments.api.DropInActivity
import com.braintreepayments.api.E0_2
import com.braintreepayments.api.u0_2
import com.braintreepayments.api.y_2
import listeners.PaymentMethodDeleteListener

/**
 * viewStateId fixes the expected types. Id 0 expects a Boolean and a CashierMethodListFragment;
 * any other id expects y_2 and DropInActivity. A mismatch throws ClassCastException.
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
            else -> {
                val currentViewState = viewState as y_2
                val delegate = fragment as DropInActivity
                // Only ordinals 1 and 3 act; every other state is ignored.
                when (currentViewState.ordinal) {
                    1 -> delegate.e0(u0_2.FADE_OUT)
                    3 -> {
                        val paymentMethodDeleteListener = delegate.c
                        val deleteCallback = PaymentMethodDeleteListener(delegate, 6)
                        val params = E0_2(paymentMethodDeleteListener, deleteCallback, delegate)
                        paymentMethodDeleteListener.a.c(params)
                    }
                }
            }
        }
    }
}
