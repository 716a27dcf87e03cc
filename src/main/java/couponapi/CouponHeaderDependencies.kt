package couponapi

import renbelor.jalvedor.JalveDorHeaderViewModel

/** What the bet-slip header takes from the view-model component. */
interface CouponHeaderDependencies {
    fun couponHeaderViewModelFactory(): JalveDorHeaderViewModel.JalveDorHeaderViewModelFactory
}
