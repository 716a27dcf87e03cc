package aggregate

import app.cashier.ui3.CashierListItem
import app.di.SharedModule
import banners.BannersUseCase
import banners2.BannerWidgetPresenter
import cta.CtaProcessorRegistry
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Factory of the application component (app.di.AppComponent): the banner widget's presenter, on
 * the banners use case, the banners row and the CTA registry its providers give. A new presenter
 * on every get().
 */
class AggregateFactory(
    @JvmField val module: SharedModule,
    @JvmField val bannersUseCaseProvider: Provider<*>,
    @JvmField val bannersRowProvider: Provider<*>,
    @JvmField val navigatorProvider: Provider<*>,
) : Factory<Any> {
    override fun get(): Any =
        BannerWidgetPresenter(
            bannersUseCaseProvider.get() as BannersUseCase,
            bannersRowProvider.get() as CashierListItem,
            navigatorProvider.get() as CtaProcessorRegistry,
        )
}
