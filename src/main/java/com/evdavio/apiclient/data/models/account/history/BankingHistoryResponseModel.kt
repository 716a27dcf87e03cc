/*
 * Adds a nullable banking history result to the shared status response.
 */
package com.evdavio.apiclient.data.models.account.history

import com.evdavio.core.api.models.StatusBaseModel

class BankingHistoryResponseModel(
    var result: BankingHistoryResultModel? = null
) : StatusBaseModel()
