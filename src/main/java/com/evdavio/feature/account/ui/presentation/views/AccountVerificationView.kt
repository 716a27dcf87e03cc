/*
 * Declares the callbacks a presenter uses to drive the account-verification screen: progress and
 * error display, verification-card refresh and closing, restriction changes, translations, and
 * navigation to a web view, the uploader or personal details. Only the contract is defined here,
 * and each implementer decides how to render it.
 */
package com.evdavio.feature.account.ui.presentation.views

import account.domain.interactors.SecurityTranslations
import com.evdavio.apiclient.data.models.account.cashier.CancellableWithdrawalsModel
import com.evdavio.pgate.data.models.PushGatewayKYCStrategyV2
import accounts.AccountRestriction

interface AccountVerificationView {
    fun accountHasRestrictions()
    fun accountIsFullyVerified()
    fun closeCard(strategy: PushGatewayKYCStrategyV2)
    fun finish()
    fun goToExternalWebView(url: String)
    fun goToIxrerexUploader(token: String)
    fun onCloseCardError(strategy: PushGatewayKYCStrategyV2)
    fun populateTranslations(translations: SecurityTranslations)
    fun refreshCardViews(strategies: Array<PushGatewayKYCStrategyV2>?)
    fun restrictionsChange(restrictions: Map<AccountRestriction, Boolean>)
    fun showError(message: String?)
    fun showError()
    fun showErrorView(message: String?)
    fun showPersonalDetails(withdrawals: CancellableWithdrawalsModel?)
    fun showPersonalDetailsRefreshDialog()
    fun showProgress(show: Boolean)
}
