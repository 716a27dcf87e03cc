package appmodules

import app.di8.ServiceProviderFactory
import app.factory2.KoinHolder
import cta.CtaProcessorRegistry

/** Gives view models the app's CTA registry, looked up in Koin through the module. */
object DispatcherModuleFactory {
    @JvmStatic
    fun provideDispatcherProvider(module: KoinHolder): CtaProcessorRegistry = ServiceProviderFactory.resolveService(module)
}
