package cashier.payments

import app.cashier.repository.PaymentAppLinks
import javax.inject.Inject

/**
 * Built by injection with the PaymentAppLinks repository as its only dependency.
 */
class ExternalAppGateway @Inject constructor(
    private val externalAppRepository: PaymentAppLinks
)
