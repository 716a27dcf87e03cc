/*
 * Wraps a SuggestedOutcomesResultModel as the result of a status-carrying response.
 */
package com.evdavio.apiclient.data.models.worldcup

import com.evdavio.core.api.models.StatusBaseModel

class SuggestedOucomesModel(
    val result: SuggestedOutcomesResultModel = SuggestedOutcomesResultModel()
) : StatusBaseModel()
