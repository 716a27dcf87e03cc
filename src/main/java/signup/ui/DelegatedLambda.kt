/*
 * One callback object whose behaviour is chosen by kind. Kind 0 reports an email field's focus
 * state to a (String, Boolean) callback. Any other kind fills a lazy grid with one game item per
 * entry in a results state. The meaning of holder and extra changes with kind, so callers must
 * pass the matching types.
 */
package signup.ui

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.focus.FocusState
import androidx.compose.foundation.lazy.grid.LazyGridScope
import com.evdavio.feature.casino.ui.ResultsUiState
import app.casino.filter.GameItemContent
import app.signup.model.FormField

internal class DelegatedLambda(
    private val kind: Int,
    private val holder: Any,
    private val extra: Any
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // These casts throw ClassCastException unless p1 is a FocusState, extra a
                // FormField.Email and holder a two-argument callback; the callback receives the
                // field's name and whether it is focused.
                val scope = p1 as FocusState
                val name = (extra as FormField.Email).name
                val checked = scope.isFocused
                @Suppress("UNCHECKED_CAST")
                val onChange = holder as (String, Boolean) -> Unit
                onChange(name, checked)
            }
            else -> {
                // Every kind other than 0 lands here; the grid gets exactly state.games.size
                // items, each rendered by GameItemContent at its index with onClickGame as its
                // event handler.
                val lazyGridScope = p1 as LazyGridScope
                val state = holder as ResultsUiState
                @Suppress("UNCHECKED_CAST")
                val onClickGame = extra as (Any?) -> Unit
                lazyGridScope.items(
                    count = state.games.size,
                ) { index ->
                    GameItemContent(
                        uiState = state,
                        onEvent = onClickGame,
                    ).invoke(this, index, currentComposer, 0)
                }
            }
        }
    }
}
