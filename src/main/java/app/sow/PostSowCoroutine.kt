package app.sow

import com.evdavio.apiclient.data.models.account.SowPostRequestModel

/**
 * Passes the model through as given and catches nothing from the call.
 */
internal suspend fun postSow(repository: SowRepository, model: SowPostRequestModel) = repository.apiService.postSow(model)
