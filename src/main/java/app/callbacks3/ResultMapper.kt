/*
 * Bundles small one-argument mappers into one function object picked by kind, and each mapper
 * casts its input to the type its branch needs. Some branches pull out a field, wrap a value in a
 * result or domain error, or replace a status with a placeholder. Others only run a side effect,
 * such as logging, marking a heading or stopping a trace, and return Unit. Kind 5, negative kinds
 * and every kind above 10 go to the last branch, which reads a stake response's result.
 */
package app.callbacks3

import timber.log.Timber
import app.result.toDomainError
import com.evdavio.apiclient.data.models.account.obbevik.StakeObbeVikResponse
import com.evdavio.core.api.extensions.ErrorResponse
import com.evdavio.core.api.models.StatusBaseModel
import com.evdavio.feature.casino.domain.models.Translations
import com.evdavio.feature.casino.ui.mvi.home.HomeResult
import app.content.model.Placeholder
import com.evdavio.pgate.data.models.PushGatewayHistoryModel
import com.lamudi.phonefield.Country
import app.casino.adapter.SelectableItem
import tracing.TraceHolder
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.text.TextLayoutResult

class ResultMapper(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> {
            (input as SemanticsPropertyReceiver).heading()
            Unit
        }
        1 -> {
            // An empty list clears the shared trace without stopping it, while a non-empty list
            // stops the current trace, if there is one, and leaves it set.
            if ((input as List<*>).isEmpty()) {
                TraceHolder.trace = null
            } else {
                TraceHolder.trace?.stop()
            }
            Unit
        }
        2 -> (input as PushGatewayHistoryModel).link
        3 -> {
            input as Country
            // Every country is accepted.
            true
        }
        4 -> (input as SelectableItem<*>).value
        6 -> {
            input as TextLayoutResult
            Unit
        }
        7 -> HomeResult.LoadTranslationsResult(input as Translations)
        8 -> toDomainError(input as ErrorResponse)
        9 -> {
            // The confirmation carries nothing beyond its success.
            input as StatusBaseModel
            Placeholder
        }
        10 -> {
            // The nullable cast lets a null throwable through, and it is passed to Timber as it
            // is.
            Timber.e(input as Throwable?)
            Unit
        }
        else -> (input as StakeObbeVikResponse).result
    }
}
