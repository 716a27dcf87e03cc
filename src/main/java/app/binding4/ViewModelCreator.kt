package app.binding4

import androidx.lifecycle.SavedStateHandle
import app.callbacks7.CardViewModel

/**
 * Creates the [CardViewModel] for the fragment's card using its injected factory.
 */
class ViewModelCreator(val fm: TextCardFragment) : (SavedStateHandle) -> CardViewModel {
    override fun invoke(savedStateHandle: SavedStateHandle): CardViewModel {
        // The saved state handle is ignored, and the card comes from getCard.
        return fm.viewModelFactory.create(fm.getCard())
    }
}
