/*
 * Groups four worldcup API models (board groups, the current ranking list, one ranking entry and
 * suggested outcomes) into one immutable value.
 */
package com.evdavio.feature.betbuilderfixtures.domain.models

import com.evdavio.apiclient.data.models.worldcup.BoardGroupsModel
import com.evdavio.apiclient.data.models.worldcup.RankingListModel
import com.evdavio.apiclient.data.models.worldcup.RankingModel
import com.evdavio.apiclient.data.models.worldcup.SuggestedOutcomesResultModel

/**
 * Each property defaults to a newly constructed model, so callers may pass any subset and none is
 * null.
 */
data class LeaderboardFullDataModel(
    val availabeLeaderBoard: BoardGroupsModel = BoardGroupsModel(),
    val currentLeaderBoard: RankingListModel = RankingListModel(),
    val userCard: RankingModel = RankingModel(),
    val suggestedBets: SuggestedOutcomesResultModel = SuggestedOutcomesResultModel(),
)
