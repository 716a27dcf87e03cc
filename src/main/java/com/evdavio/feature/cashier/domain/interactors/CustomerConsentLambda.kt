/*
 * Wraps the customer-consent fetch as a parameterless suspend function that calls
 * getCustomerConsent on the held view's service each time.
 */
package com.evdavio.feature.cashier.domain.interactors

import com.evdavio.feature.cashier.domain.data.api.models.CustomerConsentModel

class CustomerConsentLambda(
    private val view: GetConfigurationOfWebView
) : suspend () -> CustomerConsentModel {
    override suspend fun invoke(): CustomerConsentModel {
        return view.cashierApiService.getCustomerConsent()
    }
}
