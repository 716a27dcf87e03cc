/*
 * Acts as a zero-argument function whose key picks what to build or run against target, so one
 * class serves many providers and callbacks; ProviderModule registers it with key 0. Each key
 * casts target to one fixed type, so a mismatched target makes invoke throw ClassCastException.
 */
package app.di.providers3

import account.di.OccupationComponentImpl
import app.bindings.ComponentBindings
import app.casino.injection.CtcFragmentInjector
import enhancement.CoroutineScopeProvider
import app.di.factories2.OpusPacketProcessor
import app.dispatch.test.StringInterleaver
import app.myaccount.MyAccountUiEvent
import com.evdavio.feature.auth.ui.views.fragments.RegistrationFragment
import com.evdavio.feature.cashier.ui.views.fragments.DepositBaseFragment
import velderio.di.PellaDexComponent
import velderio.di2.VelderioModule

class ProviderFactory(private val target: Any, private val key: Int) : () -> Any {
    override fun invoke(): Any = when (key) {
        0 -> {
            val dependencies = (target as ProviderModule).dependencies
            val processor = CoroutineScopeProvider(3)
            val packetParser = OpusPacketProcessor(0)

            CtcFragmentInjector(processor, packetParser, dependencies)
        }

        1 -> {
            val fragment = target as RegistrationFragment
            // The provided value here is the flag's Boolean result.
            fragment.featureFlag.isEnabled("AD_5424_SPECIFIC_BINGO_STYLING")
        }

        2 -> {
            val components = (target as ComponentBindings).dependencies
            OccupationComponentImpl(components)
        }

        // Keys 3 to 5 run a side effect and yield Unit instead of a built object.
        3 -> {
            (target as DepositBaseFragment).processSessionData()
            Unit
        }

        4 -> {
            (target as () -> Any?).invoke()
            Unit
        }

        5 -> {
            val input = MyAccountUiEvent.OpenSecuritySettings
            (target as (MyAccountUiEvent) -> Any?).invoke(input)
            Unit
        }

        else -> {
            // Any key outside 0 to 5 lands here, so target must then be a VelderioModule.
            val components = (target as VelderioModule).dependencies
            val strategy = StringInterleaver
            PellaDexComponent(strategy, components)
        }
    }
}
