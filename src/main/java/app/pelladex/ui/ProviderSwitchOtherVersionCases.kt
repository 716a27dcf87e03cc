// Another version's support and feature component builders (2, 3), source-of-wealth event (8) and casino search reload
// (9) merged by R8 into ProviderSwitch; nothing in the program creates these kinds. Kept out of the build
// (build-tools/excluded.txt).
package app.pelladex.ui

import app.configmodules.ConfigModule
import app.defaults.DefaultsModule
import app.featurecomponent.FeatureComponentImpl
import app.featureinjection.FeatureInjector
import app.featuremodules.FeatureModule
import app.supportcomponent.SupportComponentHolder
import app.supportcomponent.SupportComponentImpl
import app.supportinjection.SupportInjector
import app.supportmodules.DataModule
import app.supportmodules.DomainModule
import com.evdavio.feature.casino.ui.mvi.search.CasinoSearchFragment
import com.evdavio.feature.casino.ui.mvi.search.CasinoSearchIntent
import com.evdavio.feature.sow.ui.SowEvent
import com.evdavio.feature.sow.ui.SowViewModel

/**
 * Each variant casts target to a different type, so a target that does not match its variant fails
 * with ClassCastException when invoked. Any unlisted variant throws IllegalStateException.
 */
class ProviderSwitchOtherVersionCases(@JvmField val target: Any, @JvmField val variant: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (variant) {
            2 -> {
                val dependencies = (target as SupportInjector).dependencies
                // Builds a fresh support component from new data, domain and config modules plus
                // the injector's dependencies. It then wraps that component with new defaults in a
                // holder, which is what this branch returns.
                val component = SupportComponentImpl(DataModule(), DomainModule(), ConfigModule(2), dependencies)
                SupportComponentHolder(component, DefaultsModule())
            }
            3 -> {
                val dependencies = (target as FeatureInjector).dependencies
                // Nothing is cached, so two invocations give two distinct component instances.
                FeatureComponentImpl(FeatureModule(8), dependencies)
            }
            8 -> {
                (target as SowViewModel).onEvent(SowEvent.AdditionalPage(true))
                Unit
            }
            9 -> {
                val fragment = target as CasinoSearchFragment
                // The reload intent is pushed only while the connection helper reports a
                // connection. Offline, the tap does nothing and the branch still returns Unit.
                if (fragment.connectionHelper.isConnected()) {
                    fragment.intents.onNext(CasinoSearchIntent.Reload)
                }
                Unit
            }
            else -> throw IllegalStateException("unknown kind")
        }
    }
}
