/*
 * Loads the sow through a repository coroutine call wrapped in requestResult, then turns the API
 * response into a result with fromApiResponse and SowResultMapper.
 */
package sow.usecase

import app.callbacks5.SowResultMapper
import app.result.fromApiResponse
import app.sow.SowRepository
import app.sow.getSowCoroutine
import com.evdavio.core.api.extensions.requestResult
import javax.inject.Inject

class GetSowUseCase @Inject constructor(
    private val repository: SowRepository
) {

    suspend operator fun invoke() = fromApiResponse(
        apiResult = requestResult {
            repository.getSowCoroutine()
        },
        resultMapper = SowResultMapper(3)
    )
}
