package velderio.pelladex

import com.evdavio.apiclient.data.models.pelladex.PellaDexOutcomeResponseModel
import com.evdavio.apiclient.data.models.pelladex.PellaDexRequestOddModel
import com.evdavio.apiclient.data.services.pelladex.PellaDexService
import app.cashier.ui2.DispatchingCallback
import io.reactivex.Single
import usecase.ApiRequester
import io.reactivex.functions.Function

class InsertPellaDexOutcome(private val pellaDexService: PellaDexService) :
    ApiRequester<InsertPellaDexOutcome.InsertOutcomeParams, Any?>() {

    class InsertOutcomeParams(
        val uri: String,
        val requestData: PellaDexRequestOddModel,
        val delayMillis: Long
    )

    /**
     * The insert response and the original params go to DispatchingCallback kind 11, which holds a
     * response flagged new back for delayMillis. The body's outcome becomes this requester's result.
     */
    override fun buildSingle(params: InsertOutcomeParams) = pellaDexService.insertPellaDexOutcome(params.uri, params.requestData)
        .flatMap { response -> @Suppress("UNCHECKED_CAST") (DispatchingCallback(params, 11).invoke(response) as Single<Any?>) }

    override fun mapper(params: InsertOutcomeParams) = Function<Any?, Any?> { (it as PellaDexOutcomeResponseModel).data.outcome }
}
