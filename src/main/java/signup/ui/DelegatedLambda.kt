package signup.ui

import U0.y_2
import androidx.compose.foundation.lazy.grid.LazyGridScope
import com.evdavio.feature.casino.ui.ResultsUiState
import app.casino.filter.GameItemContent
import app.signup.model.FormField

/**
 * kind selects the branch. holder and extra must have the types that branch casts to, or invoke
 * throws ClassCastException.
 */
internal class DelegatedLambda(
    private val kind: Int,
    private val holder: Any,
    private val extra: Any
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            // Passes the field name and the scope's current value to the (String, Boolean)
            // callback.
            0 -> {
                val scope = p1 as y_2
                val name = (extra as FormField.Email).name
                val checked = scope.a()
                @Suppress("UNCHECKED_CAST")
                val onChange = holder as (String, Boolean) -> Unit
                onChange(name, checked)
            }
            else -> {
                val lazyGridScope = p1 as LazyGridScope
                val state = holder as ResultsUiState
                @Suppress("UNCHECKED_CAST")
                val onClickGame = extra as (Any?) -> Unit
                lazyGridScope.items(
                    count = state.games.size,
                ) { index ->
                    GameItemContent(
                        state = state,
                        index = index,
                        onClickGame = onClickGame,
                    )
                }
            }
        }
    }
}
