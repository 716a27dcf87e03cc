/*
 * Backs the bonus code input. Its state lives in a StateFlow, and typing and applying each launch
 * a suspend extension on the view model scope. Choosing a found offer navigates to that offer's
 * details.
 */
package offers.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cashier2.BannerDestinationNavigator.OfferDestination
import com.evdavio.feature.offers.data.model.Offer
import kotlinx.coroutines.launch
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
   * Public so the valueChange and applyBonusCode extensions can write it; views read the read-only
   * state below.
   */
  val mutableState = MutableStateFlow(BonusCodeInputState())
  val state = mutableState.asStateFlow()

  fun onValueChange(input: String) {
    // Each keystroke launches its own coroutine, and that coroutine replaces the whole state.
    viewModelScope.launch { valueChange(input) }
  }

  fun onApply() {
    viewModelScope.launch { applyBonusCode() }
  }

  /** A found offer opens its details by its slug. */
  fun onOfferSelected(offer: Offer) = offerListNavigator.navigate(OfferDestination.OfferDetails(offer.slug))
}
