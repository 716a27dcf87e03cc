/*
 * Builds a new GetMeetings from two providers on every get() call. The API service provider is
 * cast to VelderioApiService and the TimeProvider-typed provider to OutcomeEnhancer; either cast
 * throws ClassCastException if its provider returns another type.
 */
package app.velderio.di2

import inject.Factory
import inject.Provider2
import app.velderio.di.VelderioModule
import com.evdavio.apiclient.data.services.sports.VelderioApiService
import com.evdavio.feature.velderio.domain.interactors.sports.GetMeetings
import enhanced.outcomes.OutcomeEnhancer
import velderio.di.VelderioComponent

class GetMeetingsFactory(
    val module: VelderioModule,
    val velderioApiServiceProvider: Provider2,
    val enhancedOutcomeProxyProvider: VelderioComponent.TimeProvider
) : Factory {

    override fun get(): Any {
        val velderioApiService = velderioApiServiceProvider.get() as VelderioApiService
        val enhancedOutcomeProxy = enhancedOutcomeProxyProvider.get() as OutcomeEnhancer
        return GetMeetings(velderioApiService, enhancedOutcomeProxy)
    }
}
