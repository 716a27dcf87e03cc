/*
 * Builds one of nine dependencies on each call to get. caseIndex picks the branch, and the single
 * provider supplies its input. The result is a Retrofit service proxy, a value taken straight from
 * the provider, or an object wrapping that input.
 */
package app.di.providers

import app.checks.ProvidesChecks

import account.registration.api.UsernameVerificationService
import android.content.Context
import app.cta2.NavigationCtaProcessor
import com.evdavio.apiclient.data.services.account.RegistrationApiService
import com.evdavio.apiclient.data.services.account.DrateTraApiService
import com.evdavio.apiclient.data.services.pelladex.PellaDexService
import com.evdavio.apiclient.data.services.widget.WidgetApiService
import com.evdavio.feature.referafriend.domain.data.repository.RafRepositoryImpl
import com.evdavio.features.data.api.FeaturesApiService
import dagger.internal.Factory
import javax.inject.Provider
import app.callbacks9.MediaCallbacks as AppNavigation
import retrofit2.Retrofit
import search.SearchFeatureProvider
import searchdata.SearchFeatureRepository
import velderio.pelladex.AddSelectionUseCase

/** Several provider bindings in one factory; [caseIndex] selects which one [get] builds. */
class AppServiceFactory(
    val module: Any,
    val provider: Provider<*>,
    val caseIndex: Int
) : Factory<Any?> {

    /**
     * Each call asks the provider again, and the Retrofit and wrapper branches build a new object
     * every time. Any caseIndex other than 0 to 7, negatives included, reaches the else branch.
     */
    override fun get(): Any {
        return when (caseIndex) {
            // Retrofit.create turns the interface into a proxy, which is passed to
            // ProvidesChecks.requireProvided before it is returned. Branches 2, 3, 5 and 6 end
            // with the same call.
            0 -> (provider.get() as Retrofit).create(WidgetApiService::class.java)
                .also { ProvidesChecks.requireProvided(it) }
            1 -> NavigationCtaProcessor(provider.get() as AppNavigation)
            2 -> (provider.get() as Retrofit).create(DrateTraApiService::class.java)
                .also { ProvidesChecks.requireProvided(it) }
            3 -> (provider.get() as RafRepositoryImpl)
                .also { ProvidesChecks.requireProvided(it) }
            4 -> SearchFeatureProvider(provider.get() as SearchFeatureRepository)
            5 -> (provider.get() as Retrofit).create(FeaturesApiService::class.java)
                .also { ProvidesChecks.requireProvided(it) }
            // The package manager is read from whatever Context the provider supplies, so any
            // other type fails the cast with ClassCastException.
            6 -> (provider.get() as Context).packageManager
                .also { ProvidesChecks.requireProvided(it) }
            7 -> UsernameVerificationService(provider.get() as RegistrationApiService)
            else -> AddSelectionUseCase(provider.get() as PellaDexService)
        }
    }
}
