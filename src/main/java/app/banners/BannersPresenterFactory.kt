package app.banners

import app.cashier.ui3.CashierListItem
import banners.BannersUseCase
import banners2.BannerWidgetPresenter
import cta.CtaProcessorRegistry
import app.sow.Factory
import app.sow.Provider2
import javatypes.Preconditions

class BannersPresenterFactory(
    val module: `Preconditions`,
    val bannersUseCase: Provider2<BannersUseCase>,
    val row: Provider2<CashierListItem>,
    val navigator: Provider2<CtaProcessorRegistry>
) : Factory<BannerWidgetPresenter> {
    /**
     * Every get() queries all three providers and the module again; nothing is cached here.
     */
    override fun get(): BannerWidgetPresenter {
        return module.provideBannerWidgetPresenter(
            bannersUseCase.get(),
            row.get(),
            navigator.get()
        )
    }
}
