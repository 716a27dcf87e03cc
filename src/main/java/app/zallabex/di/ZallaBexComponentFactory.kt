/*
 * Factory whose get() builds one of two objects, chosen by providerId. It pulls one dependency
 * from each of the two providers it holds. The same two fields are cast to different provider
 * types in each branch, so whoever builds the factory must pass providers that match the id.
 */
package app.zallabex.di

import inject.Factory
import inject.Provider2
import app.brinerex.di.ProviderHolder
import app.di.ApiServiceFactory
import app.zallabex.ZallaBexHolder
import com.evdavio.apiclient.data.services.sports.HomeApiService
import cta.CtaProcessorRegistry
import enhanced.outcomes.OutcomeEnhancer
import footer2.FooterUseCase
import footer3.FooterPresenter

class ZallaBexComponentFactory(
    private val module: Any,
    private val switchProvider: Provider2,
    private val analyticsProvider: Provider2,
    private val providerId: Int
) : Factory {
    /**
     * Asks both providers and builds a new object on every call; nothing is kept between calls.
     */
    override fun get(): Any {
        // Id 0 builds a ZallaBexHolder. Every other id, negatives included, builds a
        // FooterPresenter. A provider of the wrong kind fails with ClassCastException.
        return when (providerId) {
            0 -> {
                // Each provider result is cast again to the concrete dependency type before it
                // reaches the constructor.
                val homeApiService = (switchProvider as ApiServiceFactory).get() as HomeApiService
                val homeOutcomeEnhancer = (analyticsProvider as ZallaBexComponent.CoreAnalyticsProvider).get() as OutcomeEnhancer
                ZallaBexHolder(homeApiService, homeOutcomeEnhancer)
            }
            else -> {
                val useCase = (switchProvider as ProviderHolder.UseCaseProvider).get() as FooterUseCase
                val ctaEventWriter = (analyticsProvider as ProviderHolder.DataProvider).get() as CtaProcessorRegistry
                FooterPresenter(useCase, ctaEventWriter)
            }
        }
    }
}
