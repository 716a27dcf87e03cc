/*
 * Supplies a ViewModelProvider.Factory with one initializer. Each time a provider needs the
 * questionnaire view model, the initializer builds it: it creates one portal API service from the
 * shared Retrofit instance, wraps it in the get and post use cases, and adds the Bus instance,
 * AppState and CtaProcessorRegistry from Koin, and a new ContinentProvider.
 */
package com.evdavio.feature.sgquestionnaire.ui

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.evdavio.apiclient.data.services.account.SaferGamblingPortalApiService
import com.evdavio.commons.domain.state.AppState
import com.evdavio.core.api.API
import com.evdavio.core.bus.Bus
import continent.ContinentProvider
import cta.CtaProcessorRegistry
import feature.questionnaire.domain.GetQuestionnaireUseCase
import feature.questionnaire.domain.PostQuestionnaireUseCase
import org.koin.java.KoinJavaComponent

/** Builds the questionnaire's view model on the portal API, the app's bus, and its state and navigator (Koin). */
val sgpQuestionnaireViewModelFactory: ViewModelProvider.Factory = viewModelFactory {
    // This block runs only when the provider has no stored instance for its owner, so each new
    // view model gets fresh use cases.
    initializer {
        // The get and post use cases share this single service instance.
        val api = API.retrofit.create(SaferGamblingPortalApiService.ObreVo::class.java)
        SgpQuestionnaireViewModel(
            GetQuestionnaireUseCase(api),
            PostQuestionnaireUseCase(api),
            Bus.instance,
            KoinJavaComponent.get(AppState::class.java),
            ContinentProvider(),
            KoinJavaComponent.get(CtaProcessorRegistry::class.java),
        )
    }
}
