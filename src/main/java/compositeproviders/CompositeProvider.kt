package compositeproviders

import bundledmodules.IndexedModule
import cta.CtaProcessorRegistry
import footer2.FooterUseCase
import footer3.FooterPresenter
import javax.inject.Provider

/**
 * Builds a presenter from two dependency providers on every get (app.callbacks2.FactorySupplier): kind 1 is the
 * crack-code footer presenter over the footer use case ([first]) and the CTA navigator ([second]).
 */
internal class CompositeProvider(
    val module: IndexedModule,
    private val first: Provider<*>,
    private val second: Provider<*>,
    val kind: Int
) : Provider<FooterPresenter> {
    override fun get(): FooterPresenter = FooterPresenter(first.get() as FooterUseCase, second.get() as CtaProcessorRegistry)
}
