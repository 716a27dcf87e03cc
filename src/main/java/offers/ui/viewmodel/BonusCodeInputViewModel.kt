package offers.ui.viewmodel

import androidx.lifecycle.ViewModel
import app.cashier2.BannerDestinationNavigator
import app.offers.state.BonusCodeInputState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import offers.OfferFetcher

class BonusCodeInputViewModel @Inject constructor(
  val getOffersByBonusCode: OfferFetcher,
  private val offerListNavigator: BannerDestinationNavigator,
) : ViewModel() {

  /**
   * Public so the applyBonusCode and valueChange extensions can write it. state is the read-only
   * view of it.
   */
  val mutableState = MutableStateFlow(BonusCodeInputState())
  val state = mutableState.asStateFlow()
}
