/*
 * Serves as a Dagger Factory whose get builds one of seven objects, chosen by switchIndex. Each
 * branch casts the untyped delegate to the source it reads. Branches 1 to 6 construct a new object
 * on every get call, while branch 0 returns whatever Koin resolves. Any index outside 0 to 5
 * builds an AccountRepositoryUseCase, and a delegate of the wrong type throws ClassCastException.
 */
package app.di8

import dagger.internal.Factory
import javax.inject.Provider as Provider2
import app.casino.CasinoRepository
import app.casino.FilterRepositoryProvider
import app.casino.lobby.GetCasinoRepositoryUseCase
import app.casino.lobby.GetSuppliersUseCase
import dagger.internal.InstanceFactory as InstanceHolder
import app.checks.ProvidesChecks
import app.di2.ServiceFactory
import app.signup.SignUpApi
import app.tracking.QuantumMetricTracker
import account.domain.interactors.AccountRepositoryUseCase
import accountrepository.PersonalDetailsRepository
import android.content.Context
import com.evdavio.commons.presentation.di.modules.ApplicationKoinProvider
import com.evdavio.feature.flags.FeatureFlag
import com.squareup.picasso.Picasso
import javax.inject.Provider
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import signup.ValidateFieldLazilyUseCase

class ProviderFactory(val delegate: Any, val switchIndex: Int) : Factory<Any> {
    override fun get(): Any =
        when (switchIndex) {
            0 -> ProviderFactory.provideFeatureFlag(delegate as KoinComponentHolder)
            1 -> GetCasinoRepositoryUseCase((delegate as FilterRepositoryProvider).get())
            2 -> Picasso.Builder((delegate as InstanceHolder<*>).get() as Context).build()
            3 -> {
                val provider = delegate as Provider<CasinoRepository>
                GetSuppliersUseCase(provider.get())
            }
            4 -> QuantumMetricTracker((delegate as ApplicationKoinProvider).application)
            5 ->
                ValidateFieldLazilyUseCase((delegate as Provider2<SignUpApi>).get())
            else ->
                AccountRepositoryUseCase((delegate as ServiceFactory).get() as PersonalDetailsRepository)
        }

    companion object {
        @JvmStatic
        fun provideFeatureFlag(provider: KoinComponentHolder): FeatureFlag {
            val component: KoinComponent = provider
            val instance = if (component is KoinScopeComponent) component.scope.get<FeatureFlag>() else component.getKoin().get<FeatureFlag>()

            return ProvidesChecks.requireProvided(instance)
        }
    }
}
