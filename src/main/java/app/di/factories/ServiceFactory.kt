package app.di.factories

import app.di.factories2.OpusPacketProcessor
import app.factory2.KoinHolder
import app.inject.DelegateProvider
import inject.Factory
import app.callbacks9.Navigation2
import com.evdavio.feature.casino.domain.GameLaunchErrorProcessor
import javax.inject.Provider
import cta.CtaProcessorRegistry
import torvedor.TorveDorHandler

/**
 * type selects what get() builds and fixes which concrete classes module and provider must be. A
 * mismatch fails with ClassCastException when get() runs.
 */
class ServiceFactory(
    val module: Any,
    val provider: Provider<*>,
    val type: Int
) : Factory {
    override fun get(): Any {
        val component = module
        val dep = provider
        // Every call builds a new instance; nothing is cached here.
        return when (type) {
            1 -> {
                val navigator = (dep as DelegateProvider).get() as CtaProcessorRegistry
                // As in the other branches, module is cast only to assert its type, and its value
                // is not used.
                component as OpusPacketProcessor
                GameLaunchErrorProcessor(navigator)
            }
            else -> {  // kind 2
                val navigation = dep.get() as Navigation2
                component as KoinHolder
                TorveDorHandler(navigation)
            }
        }
    }
}
