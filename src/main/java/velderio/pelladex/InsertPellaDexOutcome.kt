package velderio.pelladex

import com.evdavio.apiclient.data.models.pelladex.PellaDexRequestOddModel
import com.evdavio.apiclient.data.services.pelladex.PellaDexService
import usecase.ApiRequester
import io.reactivex.functions.Function

class InsertPellaDexOutcome(private val pellaDexService: PellaDexService) :
    ApiRequester<InsertPellaDexOutcome.InsertOutcomeParams, Any?>() {

    class InsertOutcomeParams(
        val uri: String,
        val requestData: PellaDexRequestOddModel,
        val eventId: Long
    )

    /**
     * The insert response and the original params go to newDefaultApiRequester. Whatever it
     * returns becomes this requester's result.
     */
    override fun buildSingle(params: InsertOutcomeParams) = pellaDexService.insertPellaDexOutcome(params.uri, params.requestData)
        .flatMap { response -> newDefaultApiRequester(params, response) }

    override fun mapper(params: InsertOutcomeParams) = Function<Any?, Any?> { it }
}
