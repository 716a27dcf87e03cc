/*
 * Handles the board-groups answer of the request started by LeaderboardUseCases.fetchLeaderboard.
 * It pushes the groups into their relay, then starts the board, user-card and suggested-outcomes
 * requests for one board key. Each of those requests has its own observer, which feeds one of the
 * other three relays. The key is the requested one when it is non-empty, otherwise the key of the
 * first board in the first group. A failed groups request reaches the groups relay as an error and
 * starts nothing else.
 */
package worldcup.leaderboard

import callback.ApiObserver
import com.evdavio.apiclient.data.models.worldcup.BoardGroupsModel
import com.evdavio.apiclient.data.models.worldcup.RankingListModel
import com.evdavio.apiclient.data.models.worldcup.RankingModel
import com.evdavio.apiclient.data.models.worldcup.SuggestedOutcomesResultModel
import com.evdavio.core.api.models.BvApiException
import com.evdavio.core.api.models.NetworkConnectionException
import relay.ActionRelay

class BoardGroupsObserver(val owner: LeaderboardUseCases,
                          val boardGroupsSubscriber: ActionRelay<BoardGroupsModel>,
                          val leaderBoardKey: LeaderboardUseCases.LeaderboardKey,
                          val rankingListSubscriber: ActionRelay<RankingListModel>,
                          val rankingSubscriber: ActionRelay<RankingModel>,
                          val outcomesSubscriber: ActionRelay<SuggestedOutcomesResultModel>,
) : ApiObserver<Any?>() {

    override fun onSuccess(result: Any) {
        // The cast throws ClassCastException for any other result type.
        val boardGroupsModel: BoardGroupsModel = result as BoardGroupsModel
        with(owner) {
            boardGroupsSubscriber.onNext(boardGroupsModel)
            val leaderBoardKey: String = this@BoardGroupsObserver.leaderBoardKey.leaderBoardKey

            // The requested key takes precedence, and an empty key falls back to the groups
            // answer. All three requests get the same key, and the paged ones get an empty
            // next-page token.
            if (leaderBoardKey.length > 0) {
                getBoard.execute(RankingListObserver(rankingListSubscriber), GetBoard.BoardParams(leaderBoardKey, ""))
                getUserCard.execute(RankingObserver(rankingSubscriber), GetUserCard.UserCardParams(leaderBoardKey))
                getSuggestedOutcomes.execute(SuggestedOutcomesObserver(outcomesSubscriber), GetSuggestedOutcomes.SuggestedOutcomesParams(leaderBoardKey, ""))
            } else {
                // Without a requested key, the first board of the first group is loaded
                if (boardGroupsModel.boards.isNotEmpty() && boardGroupsModel.boards[0].isNotEmpty()) {
                    getBoard.execute(RankingListObserver(rankingListSubscriber), GetBoard.BoardParams(boardGroupsModel.boards[0][0].boardKey, ""))
                    getUserCard.execute(RankingObserver(rankingSubscriber), GetUserCard.UserCardParams(boardGroupsModel.boards[0][0].boardKey))
                    getSuggestedOutcomes.execute(SuggestedOutcomesObserver(
                        outcomesSubscriber), GetSuggestedOutcomes.SuggestedOutcomesParams(
                        boardGroupsModel.boards[0][0].boardKey, "")
                    )
                }
            }
        }
    }
    override fun onApiError(apiException: BvApiException) {
        boardGroupsSubscriber.onError(apiException)
    }

    override fun onNetworkError(networkConnectionException: NetworkConnectionException) {
        // The network exception becomes the cause of a plain Throwable.
        boardGroupsSubscriber.onError(Throwable(networkConnectionException))
    }
}
