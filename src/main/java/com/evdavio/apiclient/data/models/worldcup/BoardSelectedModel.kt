/*
 * Wraps a ranking list as the result of a StatusBaseModel response.
 */
package com.evdavio.apiclient.data.models.worldcup

import com.evdavio.core.api.models.StatusBaseModel

class BoardSelectedModel(val result: RankingListModel = RankingListModel()) : StatusBaseModel()
