/*
 * Routes one untyped callback by type code to a hint setter, two intent relays, a limits-state
 * toggle or a text setter, casting the argument and target for each.
 */
package app.binding4

import androidx.appcompat.widget.AppCompatTextView
import com.evdavio.feature.casino.ui.mvi.category.CasinoCategoryIntent
import com.evdavio.feature.casino.ui.mvi.search.CasinoSearchIntent
import com.evdavio.feature.obrevo.ui.views.custom.NoErrorBackgroundTextInputLayout
import com.evdavio.feature.obrevo.ui.viewmodels.LimitsUiState
import relay.ActionRelay

/**
 * Single-argument callback whose behaviour is picked by [type] and applied to [target].
 */
class ObreVoFunction(private val type: Int, val target: Any) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        return when (type) {
            0 -> {
                val state = p as CharSequence?
                (target as NoErrorBackgroundTextInputLayout).hint = state
            }

            1 -> {
                val p0 = p as CasinoCategoryIntent
                (target as ActionRelay<CasinoCategoryIntent>).onNext(p0)
            }

            2 -> {
                val state = p as Boolean
                (target as LimitsUiState).let {
                    // The same flag marks the previous limits as no-limit and also toggles content
                    // visibility. If no previous limits are loaded, only showContent changes.
                    it.previousLimits.value?.noLimitChecked = state
                    it.showContent.value = state
                }
            }

            3 -> {
                val p0 = p as CasinoSearchIntent
                (target as ActionRelay<CasinoSearchIntent>).onNext(p0)
            }

            else -> {
                // Every code outside 0 to 3 sets plain text on a text view.
                val state = p as CharSequence?
                (target as AppCompatTextView).setText(state)
            }
        }
    }
}
