/*
 * A single function object selects one of several small mappings by kind: a fixed initial state,
 * field reads from response models, building a save result, or filling in a keyframe animation
 * spec.
 */
package app.jalvedor.reducer

import androidx.compose.animation.core.KeyframesSpec
import com.evdavio.apiclient.data.models.account.details.AccountDetailsResponseModel
import com.evdavio.apiclient.data.models.account.obbevik.StakeObbeVikSaveResponse
import com.evdavio.apiclient.data.models.inplay.overview.MarketOutcomeModel
import kotlin.Unit
import kotlin.jvm.functions.Function1
import app.obbevik.model.TextHolder as ObbeVikSaveResult
import state.InitialState

/**
 * For kind 0 the input is ignored and a new InitialState(0) is returned.
 */
class MapperFunction(@JvmField val kind: Int) : Function1<Any, Any?> {
    override fun invoke(input: Any): Any? {
        return when (kind) {
            0 -> InitialState(0)
            1 -> (input as MarketOutcomeModel).jalvedorTitle
            2 -> {
                val result = (input as StakeObbeVikSaveResponse).result
                // If either the result or its cool-off text is null, the save result holds an
                // empty string.
                ObbeVikSaveResult(result?.coolOffText ?: "")
            }
            3 -> (input as AccountDetailsResponseModel).payload
            else -> {
                (input as KeyframesSpec.KeyframesSpecConfig<Float>).apply {
                    durationMillis = 2000
                    1.0f at 0
                    0.7f at 100
                    0.8f at 200
                    0.8f at 1_000
                    1.1f at 1_100
                    1.0f at 1_200
                }
                // The spec config is changed in place, so this branch returns Unit.
                Unit
            }
        }
    }
}
