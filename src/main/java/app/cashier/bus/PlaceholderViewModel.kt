/*
 * Binder that ignores the model; loading starts false and nothing here changes it.
 */
package app.cashier.bus

import androidx.lifecycle.MutableLiveData
import app.cashier.model.PaymentCashier

class PlaceholderViewModel : ModelBinder() {
    val loading = MutableLiveData(false)

    override fun bind(model: PaymentCashier) {
        // Nothing to do
    }
}
