package app.di8

import dagger.internal.Factory
import javax.inject.Provider as Provider2
import app.checks.ProvidesChecks
import app.signup.SignUpApi
import app.tracking.QuantumMetricTracker
import com.evdavio.commons.presentation.di.modules.ApplicationKoinProvider
import com.evdavio.feature.flags.FeatureFlag
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import signup.ValidateFieldLazilyUseCase

/**
 * switchIndex picks what get builds, and delegate must be the type cast in that branch, or get
 * throws ClassCastException. Any index other than 0 or 4 builds what index 5 does.
 */
class ProviderFactory(val delegate: Any, val switchIndex: Int) : Factory<Any> {
    override fun get(): Any =
        when (switchIndex) {
            0 -> ProviderFactory.provideFeatureFlag(delegate as KoinComponentHolder)
            4 -> QuantumMetricTracker((delegate as ApplicationKoinProvider).application)
            else ->  // kind 5
                ValidateFieldLazilyUseCase((delegate as Provider2<SignUpApi>).get())
        }

    companion object {
        /**
         * Static for Java callers; the other factories call it to resolve FeatureFlag.
         */
        @JvmStatic
        fun provideFeatureFlag(provider: KoinComponentHolder): FeatureFlag {
            val component: KoinComponent = provider
            // Resolves from the component's own scope when it has one, otherwise from the root
            // Koin container.
            val instance = if (component is KoinScopeComponent) component.scope.get<FeatureFlag>() else component.getKoin().get<FeatureFlag>()

            return ProvidesChecks.requireProvided(instance)
        }
    }
}
