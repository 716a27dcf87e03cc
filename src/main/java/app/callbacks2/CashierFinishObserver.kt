/*
 * Whatever value is emitted, ignores it, finishes the host activity if there is one, then posts an
 * account-verification call-to-action on the fragment's bus.
 */
package app.callbacks2

import androidx.lifecycle.Observer
import com.evdavio.core.navigation.model.CashierCta
import com.evdavio.feature.cashier.ui.views.fragments.child.CashierWebFormFragment
import app.parcel2.CallToActionHolder

class CashierFinishObserver(val delegate: CashierWebFormFragment): Observer<Any?> {

    override fun onChanged(data: Any?) {
        delegate.activity?.finish()
        // This post happens even when the activity is null, because the safe call above skips only
        // the finish.
        delegate.bus.post(CallToActionHolder(CashierCta.AccountVerificationCta()))
    }
}
