/*
 * Builds one of four objects on each get call, chosen by kind: 0 gives a FeaturesApiService, 1 a
 * GetLocationConfigAssetUseCase, 2 a ValidateFieldRepositoryUseCase, and any other value a
 * WidgetManager. Each kind casts source to its own type, so source and kind must be passed as a
 * matching pair.
 */
package com.evdavio.commons.presentation.di.modules

import app.checks.ProvidesChecks
import app.di.providers.ProtoChecks
import com.evdavio.feature.splash.domain.usecases.location.GetLocationConfigAssetUseCase
import com.evdavio.features.data.api.FeaturesApiService
import app.coroutines.AnalyticsTracker
import app.jalvedor.events.LayoutUtils
import app.di.factories.PriorityUtils
import app.core.factory.WidgetManager
import inject.Factory
import inject.Provider2
import app.json.providers.ContextMapperProvider
import app.signup.SignUpApi
import signup.ValidateFieldRepositoryUseCase
import usecase.RetrofitFactory
import location.verification.AppComponents

class FactoryProvider(
    private val source: Any,
    private val kind: Int
) : Factory {

    /**
     * This constructor fixes kind 0, so source is always the RetrofitFactory.
     */
    constructor(module: ApplicationKoinProvider, retrofitFactory: RetrofitFactory) : this(retrofitFactory, 0)

    override fun get(): Any {
        return when (kind) {
            0 -> {
                // Retrofit is built from the factory's priorityUtils, and the service interface is
                // then created from it.
                val retrofit = RetrofitFactory.provideRetrofit((source as RetrofitFactory).priorityUtils as PriorityUtils)
                val service = retrofit.create(FeaturesApiService::class.java)
                ProvidesChecks.requireProvided(service)
                service
            }
            1 -> {
                val tracker: AnalyticsTracker = SecurityProviderFactory.provideSecurityProvider()
                val components = (source as ContextMapperProvider).get() as AppComponents
                GetLocationConfigAssetUseCase(tracker, components)
            }
            2 -> {
                val api = (source as Provider2).get() as SignUpApi
                ValidateFieldRepositoryUseCase(api)
            }
            else -> {
                (source as LayoutUtils).javaClass
                // Reached for any kind outside 0 to 2, such as 5; the cast above throws
                // ClassCastException unless source is a LayoutUtils.
                WidgetManager()
            }
        }
    }
}
