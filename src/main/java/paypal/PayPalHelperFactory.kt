package paypal

import app.modules.AppModule
import com.evdavio.feature.cashier.ui.util.helpers.PayPalHelper
import inject.Factory

/**
 * Factory of the cashier component for the PayPal helper; the module only names the binding.
 * Each get() builds a new helper (the component wraps it in SingleCheck).
 */
class PayPalHelperFactory(private val module: AppModule, private val kind: Int) : Factory {
    override fun get(): Any = PayPalHelper()
}
