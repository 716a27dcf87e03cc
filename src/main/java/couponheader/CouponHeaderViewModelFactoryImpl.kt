package couponheader

import app.renbelor.jalvedor.JalvedorStateSource
import renbelor.jalvedor.JalveDorHeaderViewModel

/** Builds the bet-slip header view model from the current app state and the slip's state source. */
class CouponHeaderViewModelFactoryImpl(val dependencies: CouponHeaderCounter) :
    JalveDorHeaderViewModel.JalveDorHeaderViewModelFactory {
    override fun create(): JalveDorHeaderViewModel =
        JalveDorHeaderViewModel(
            dependencies.appStateProvider.get(),
            dependencies.stateSourceProvider.get() as JalvedorStateSource,
        )
}
