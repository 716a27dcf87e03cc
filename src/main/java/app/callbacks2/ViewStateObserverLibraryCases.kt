// Library internals (Braintree drop-in: DropInActivity's view-state observer) merged by R8 into ViewStateObserver;
// nothing in the program creates these kinds (any id but 0). Out of the build (build-tools/excluded.txt).
package app.callbacks2

import com.braintreepayments.api.DropInActivity
import com.braintreepayments.api.E0_2
import com.braintreepayments.api.u0_2
import com.braintreepayments.api.y_2
import listeners.PaymentMethodDeleteListener

internal fun libraryCase(fragment: Any?, viewStateId: Int, viewState: Any?) {
        when(viewStateId) {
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
