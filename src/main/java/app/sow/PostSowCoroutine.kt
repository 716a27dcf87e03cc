package app.sow

import com.evdavio.apiclient.data.models.account.SowPostRequestModel

/**
 * Passes the model through as given and catches nothing from the call; an empty answer throws
 * here, inside the caller's requestResult, which reports it as a failure.
 */
internal suspend fun SowRepository.postSowCoroutine(model: SowPostRequestModel) = apiService.postSow(model)!!
