/*
 * On each emission, treats the value as a list of Ints, logs it, and shows a consent dialog built
 * from that list on the fragment's parent manager, whose terms-done callback forwards to the
 * fragment's termsDoneListener.
 */
package app.callbacks2

import androidx.lifecycle.Observer
import com.evdavio.feature.account.ui.presentation.views.dialogs.CustomerConsentDialogFragment
import com.evdavio.feature.cashier.ui.views.fragments.child.CashierWebFormFragment
import app.core.factory.Logger2

class ConsentObserver(val delegate: CashierWebFormFragment): Observer<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(data: Any?) {
        // At runtime this checks only that the value is a List; a non-Int element fails later,
        // when it is read as an Int.
        val data = data as List<Int>
        Logger2.shared.debug("Showing Customer Consent -> $data")

        val consentDialog = CustomerConsentDialogFragment.getInstance(data)
        consentDialog.onTermsDoneListener = { delegate.termsDoneListener() }

        consentDialog.show(delegate.parentFragmentManager, "customer_consent_dialog")
    }
}
