/*
 * Supplies BannerWidgetPresenter instances as a Dagger Factory. Each one is built from the banners
 * use case, the cashier list row and the CTA processor registry.
 */
package app.banners

import app.cashier.ui3.CashierListItem
import banners.BannersUseCase
import banners2.BannerWidgetPresenter
import cta.CtaProcessorRegistry
import dagger.internal.Factory
import javax.inject.Provider
import javatypes.Preconditions

class BannersPresenterFactory(
    val module: `Preconditions`,
    val bannersUseCase: Provider<BannersUseCase>,
    val row: Provider<CashierListItem>,
    val navigator: Provider<CtaProcessorRegistry>
) : Factory<BannerWidgetPresenter> {
    /**
     * Every get() queries all three providers again; nothing is cached here.
     */
    override fun get(): BannerWidgetPresenter {
        // The arguments follow the presenter constructor's order: use case, then row, then
        // registry.
        return BannerWidgetPresenter(
            bannersUseCase.get(),
            row.get(),
            navigator.get()
        )
    }
}
