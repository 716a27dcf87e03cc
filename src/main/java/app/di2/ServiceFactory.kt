/*
 * Builds one of eleven services, repositories or use cases, chosen by an integer type fixed at
 * construction. Most branches take their single input from provider; types 3 and 6 also read
 * module, which must then be a Provider or a PersonalStakesRepository_Factory. Types 0, 2 and 6
 * cast to a specific generated factory class rather than using the Provider interface, so the
 * caller must pass exactly that class. Nothing is cached here: each get() asks the provider again
 * and constructs a new result, and the Retrofit branches create a new API proxy every time.
 */
package app.di2

import accountdata.AccountRepository
import accountstore.LocalRepository
import android.content.Context
import appcontext.ContextBoundService
import velderio.pelladex.PellaDexTranslationInteractor
import app.checks.ProvidesChecks
import com.evdavio.apiclient.data.services.account.StepWizardApiService
import com.evdavio.apiclient.data.services.widget.WidgetApiService
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.api.PushGatewayServiceModule_ProvidePushGatewayServiceFactory
import com.evdavio.core.api.push.PushGatewayService
import com.evdavio.core.api.push.WebSocketService
import com.evdavio.feature.account.domain.data.repository.PersonalDetailsRepositoryImpl
import com.evdavio.feature.account.domain.data.repository.PersonalDetailsRepositoryImpl_Factory
import com.evdavio.feature.auth.domain.data.repository.PersonalStakesRepository
import com.evdavio.feature.auth.domain.data.repository.PersonalStakesRepository_Factory
import com.evdavio.feature.inbox.domain.data.api.CustomerInboxFlowGateway
import com.evdavio.feature.velderio.domain.data.services.pelladex.PellaDexTemplateTranslationImpl
import com.evdavio.pgate.data.services.inplay.PushGatewayEssentialScoreboard
import contextres.ContextResources
import dagger.internal.Factory
import javax.inject.Provider
import repository.LandingPageRepositoryImpl
import retrofit2.Retrofit
import io.reactivex.Scheduler as WorkScheduler
import account.registration.api.FetchPersonalStakesUseCase

/**
 * Public JVM fields: type picks the branch, and module is read only by types 3 and 6.
 */
class ServiceFactory(
    @JvmField val module: Any,
    @JvmField val provider: Provider<*>,
    @JvmField val type: Int,
) : Factory<Any> {


    // Builds the dependency selected by [type].
    override fun get(): Any {
        when (type) {
            0 -> {
                val service: PushGatewayService =
                    (provider as PushGatewayServiceModule_ProvidePushGatewayServiceFactory).get()
                return CustomerInboxFlowGateway(service)
            }
            1 -> {
                val retrofit = provider.get() as Retrofit
                // Retrofit.create builds a proxy implementing the interface from the Retrofit
                // instance's configuration.
                val service: WidgetApiService = retrofit.create(WidgetApiService::class.java)
                ProvidesChecks.requireProvided(service)
                return service
            }
            2 -> {
                val impl: PersonalDetailsRepositoryImpl = (provider as PersonalDetailsRepositoryImpl_Factory).get()
                return impl
            }
            3 -> {
                // In this branch module is treated as a Provider and queried for the local
                // repository, while provider supplies the account proxy.
                val localRepository = (module as Provider<*>).get() as LocalRepository
                val proxy = provider.get() as AccountManagerProxy
                return AccountRepository(localRepository, proxy)
            }
            4 -> {
                // Types 4 and 5 both take only a Context, so they differ solely in which class
                // wraps it.
                val context = provider.get() as Context
                return ContextBoundService(context)
            }
            5 -> {
                val context = provider.get() as Context
                return ContextResources(context)
            }
            6 -> {
                // Type 6 is the second branch that reads module, here cast to the repository's
                // generated factory; the account proxy again comes from provider.
                val repository: PersonalStakesRepository = (module as PersonalStakesRepository_Factory).get()
                val proxy = provider.get() as AccountManagerProxy
                return FetchPersonalStakesUseCase(repository, proxy)
            }
            7 -> {
                val repositoryImpl = provider.get() as LandingPageRepositoryImpl
                // checkFeatureFlag ignores its arguments, so the landing page repository from the
                // provider is returned unchanged.
                SharedUtils.checkFeatureFlag(
                    repositoryImpl,
                    "com.evdavio.feature.peldadex.domain.repository.LandingPageRepositoryMock"
                )
                return repositoryImpl
            }
            8 -> {
                val retrofit = provider.get() as Retrofit
                // Same pattern as type 1, but for the step wizard interface on whatever Retrofit
                // instance provider yields.
                val service: StepWizardApiService = retrofit.create(StepWizardApiService::class.java)
                ProvidesChecks.requireProvided(service)
                return service
            }
            9 -> {
                val ioScheduler = provider.get() as WorkScheduler
                // Only the scheduler comes from the provider; the template translation
                // implementation is created directly, so each call gets a fresh one.
                return PellaDexTranslationInteractor(ioScheduler, PellaDexTemplateTranslationImpl())
            }
            else -> {
                // Any type not listed above, including negative values and anything above 9, lands
                // here and expects a WebSocketService.
                val service = provider.get() as WebSocketService
                return PushGatewayEssentialScoreboard(service)
            }
        }
    }
}
