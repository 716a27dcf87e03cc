/*
 * Posts sow items: invoke turns SowItems into a SowPostRequestModel, sends it through the
 * repository inside requestResult, and maps the response with fromApiResponse and HistoryMapper.
 */
package sow.usecase

import app.tortavex.impl.HistoryMapper
import app.result.fromApiResponse
import app.sow.SowRepository
import app.sow.postSowCoroutine
import com.evdavio.apiclient.data.models.account.SowPostRequestModel
import com.evdavio.core.api.extensions.requestResult
import javax.inject.Inject

class PostSowUseCase @Inject constructor(
    private val repository: SowRepository
) {

    // The request model is built before the request is started
    suspend operator fun invoke(items: SowItems) = SowPostRequestModel(
        main = items.main.map { SowPostRequestModel.MainItems(it.key, it.value) },
        additional = items.additional.map {
            // Each additional item keeps value, amount and period in that order, while main items
            // become key-value pairs.
            SowPostRequestModel.AdditionalItems(
                it.value,
                it.amount,
                it.period
            )
        }
    ).let { request ->
        fromApiResponse(
            apiResult = requestResult {
                repository.postSowCoroutine(request)
            },
            resultMapper = HistoryMapper(5)
        )
    }
}
