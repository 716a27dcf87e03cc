/*
 * Applies the typed bonus code: trims it, shows progress, fetches offers for it, then maps each
 * result kind to an input appearance.
 */
package offers.ui.viewmodel

import app.offers.state.BonusCodeInputState
import com.evdavio.feature.offers.data.model.BonusOffers

suspend fun BonusCodeInputViewModel.applyBonusCode() {
    val bonusCode = state.value.text.trim()

    // The trimmed text replaces what was typed, so surrounding spaces leave the field as soon as
    // the code is applied.
    mutableState.value = BonusCodeInputState(text = bonusCode, appearance = BonusCodeInputState.Appearance.Progress)
    // An empty result and an unexpected failure both show NoResult, differing only in the message
    // resource.
    val appearance = when (val result = getOffersByBonusCode.fetch(bonusCode) as BonusOffers) {
        is BonusOffers.Success -> BonusCodeInputState.Appearance.Success(offers = result.items)
        is BonusOffers.InvalidBonusCode -> BonusCodeInputState.Appearance.InvalidBonusCode(result.message)
        is BonusOffers.NoResult -> BonusCodeInputState.Appearance.NoResult(R.string.towelie_no_offers_found)
        is BonusOffers.UnexpectedFailure -> BonusCodeInputState.Appearance.NoResult(R.string.towelie_error_unexpected_message)
    }

    mutableState.value = BonusCodeInputState(text = bonusCode, appearance = appearance)
}
