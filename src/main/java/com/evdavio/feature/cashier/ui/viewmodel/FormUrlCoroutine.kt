/*
 * Emits into a LiveData builder scope the deep-link URL for a chosen payment solution, where
 * `selection` pairs the solution with its placement id. It first emits Input.Empty, then waits for
 * a fraud-check token. Next it submits the form and requests the web-view configuration with the
 * same params. Success emits Input.Value with the built URL; every other result instead posts to
 * one of the view model's events or its errorMessage.
 */
package com.evdavio.feature.cashier.ui.viewmodel

import androidx.lifecycle.LiveDataScope
import app.cashier.model.PaymentCashier
import app.cashier.options.Input
import app.deeplink.url.DeepLinkUrlBuilder
import app.rx.ContinuationObserver
import cashier.mapper.toWebConfig
import com.evdavio.feature.cashier.domain.interactors.GetConfigurationWebView
import com.evdavio.feature.cashier.domain.interactors.GetConfigurationWebView.ConfigurationResult
import kotlinx.coroutines.suspendCancellableCoroutine

internal class FormUrlCoroutine(
    private val selection: Pair<PaymentCashier, Int>,
    private val viewModel: CashierFormViewModel,
) {
    suspend operator fun invoke(collector: LiveDataScope<Input>) {
        // Observers get a cleared value while the token and configuration requests are pending.
        collector.emit(Input.Empty)
        val (solutionModel, solutionPlacementId) = selection
        // Suspends until the callback-based token request delivers its value
        val token: String? = suspendCancellableCoroutine { continuation ->
            viewModel.fraudChecker.blackboxObservable().subscribe(ContinuationObserver(continuation))
        }
        // A null token throws NullPointerException here, before `submitForm` or the configuration
        // request runs.
        val params = GetConfigurationWebView.Params(
            viewModel.formKey,
            token!!
        )
        viewModel.submitForm(params, solutionModel, solutionPlacementId)
        when (val result = viewModel.getConfigurationWebView.getConfiguration(params)) {
            is ConfigurationResult.Success -> {
                // The configuration sits three `result` levels deep inside the success value.
                val webConfig = result.result.result.configuration.toWebConfig()
                collector.emit(Input.Value(DeepLinkUrlBuilder.buildUrl(webConfig)))
            }

            is ConfigurationResult.Failed -> viewModel.errorMessage.postValue(result.error.message)
            // Restricted and RegulatoryTerm carry no data, so they are matched by value. None of
            // the non-success branches emits, so the last emitted input stays Input.Empty.
            ConfigurationResult.Restricted -> viewModel.submitEvent.postValue(Unit)
            ConfigurationResult.RegulatoryTerm -> viewModel.reloadEvent.postValue(Unit)
            is ConfigurationResult.CustomerConsent -> viewModel.bankIdsUpdate.postValue(result.ids)
        }
    }
}
