/*
 * Lets dependents obtain the payment translation repository through one injected holder.
 */
package com.evdavio.feature.cashier.domain.interactors

import app.cashier.repository.RetrofitPaymentTranslationRepository
import javax.inject.Inject

class PaymentRepositoryHolder @Inject constructor(
    val repository: RetrofitPaymentTranslationRepository
)
