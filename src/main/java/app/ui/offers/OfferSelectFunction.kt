/*
 * An (Offer) -> Unit callback that runs onOfferOptIn in a coroutine on the view model's scope,
 * which is cancelled once that view model is cleared.
 */
package app.ui.offers

import androidx.lifecycle.viewModelScope
import com.evdavio.feature.offers.data.model.Offer
import kotlinx.coroutines.launch
import offers.ui.viewmodel.WelcomeOfferListViewModel

internal class OfferSelectFunction(
    private val receiver: WelcomeOfferListViewModel,
) : (Offer) -> Unit {
    override fun invoke(offer: Offer) {
        receiver.viewModelScope.launch {
            receiver.onOfferOptIn(offer)
        }
    }
}
