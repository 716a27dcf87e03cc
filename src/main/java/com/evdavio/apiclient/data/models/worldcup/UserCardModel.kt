/*
 * Wraps a single RankingModel as the result of a status-carrying response.
 */
package com.evdavio.apiclient.data.models.worldcup

import com.evdavio.core.api.models.StatusBaseModel

class UserCardModel(
    val result: RankingModel = RankingModel()
) : StatusBaseModel()
