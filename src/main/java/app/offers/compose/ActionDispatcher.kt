/*
 * Routes a payment action picked for a ConfigurationPayment to the ManagePaymentViewModel, so the
 * dispatcher can be passed as a two-argument function. DELETE asks the view model to remove the
 * method by id, and MODIFY posts the model to its navigationEvent; each branch logs the id first.
 */
package app.offers.compose

import app.cashier.model.ConfigurationPayment
import app.cashier.ui2.PaymentAction
import com.evdavio.feature.cashier.ui.viewmodel.ManagePaymentViewModel
import kotlin.jvm.functions.Function2
import app.core.factory.Logger2

internal class ActionDispatcher(private val viewModel: ManagePaymentViewModel) : Function2<ConfigurationPayment, PaymentAction, Unit> {
    override fun invoke(paymentModel: ConfigurationPayment, action: PaymentAction) {
        when (action) {
            PaymentAction.DELETE -> {
                val id = paymentModel.id
                Logger2.log("Delete Payment Method $id")
                // A null id skips the removal, so DELETE does nothing for a model without an id.
                id?.let { viewModel.removePaymentMethod(it) }
            }
            PaymentAction.MODIFY -> {
                Logger2.log("Update Payment Method ${paymentModel.id}")
                // MODIFY hands over the whole model, not just its id, so observers of
                // navigationEvent get every field of the payment.
                viewModel.navigationEvent.setValue(paymentModel)
            }
        }
    }
}
