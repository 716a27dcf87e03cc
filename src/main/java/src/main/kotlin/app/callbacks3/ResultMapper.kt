package app.callbacks3

import timber.log.Timber
import apierrors.ErrorResponseMapper
import com.evdavio.apiclient.data.models.account.obbevik.StakeObbeVikResponse
import com.evdavio.core.api.extensions.ErrorResponse
import com.evdavio.core.api.models.StatusBaseModel
import com.evdavio.feature.casino.domain.models.Translations
import com.evdavio.feature.casino.ui.mvi.home.HomeResult
import com.evdavio.feature.obrevo.domain.data.converter.mapConfirmationResult
import com.evdavio.pgate.data.models.PushGatewayHistoryModel
import com.evdavio.pgate.data.services.PushGatewayHistoryService
import com.lamudi.phonefield.Country
import selection.SelectableItem
import tracing.TraceHolder
import u1.u_2
import u1.x_2
import w1.n_2

/**
 * Kind picks the branch; input must match the cast of that branch.
 */
class ResultMapper(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> {
            u_2.a(input as x_2)
            Unit
        }
        1 -> {
            // An empty list clears the shared trace without stopping it; otherwise the trace is
            // stopped but kept.
            if ((input as List<*>).isEmpty()) {
                TraceHolder.trace = null
            } else {
                TraceHolder.trace?.stop()
            }
            Unit
        }
        2 -> (input as PushGatewayHistoryModel).link
        3 -> {
            // Any Country is accepted; the cast only rejects other types.
            input as Country
            true
        }
        4 -> (input as SelectableItem).item
        5 -> PushGatewayHistoryService.toHistoryItem(input as PushGatewayHistoryModel)
        6 -> {
            input as n_2
            Unit
        }
        7 -> HomeResult.LoadTranslationsResult(input as Translations)
        8 -> ErrorResponseMapper.toError(input as ErrorResponse)
        9 -> (input as StatusBaseModel).mapConfirmationResult()
        10 -> {
            // Null is accepted here, unlike the other branches.
            Timber.e(input as Throwable?)
            Unit
        }
        else -> (input as StakeObbeVikResponse).result
    }
}
