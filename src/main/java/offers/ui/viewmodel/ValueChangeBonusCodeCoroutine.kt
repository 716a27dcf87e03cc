/*
 * Replaces the whole input state with the new text, which resets appearance to its default.
 */
package offers.ui.viewmodel

import app.offers.state.BonusCodeInputState

suspend fun BonusCodeInputViewModel.valueChange(input: String) {
  mutableState.value = BonusCodeInputState(text = input)
}
