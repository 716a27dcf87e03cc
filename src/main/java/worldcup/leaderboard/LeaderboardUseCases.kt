package worldcup.leaderboard

import com.evdavio.feature.betbuilderfixtures.ui.presenters.LeaderboardPresenter
import com.evdavio.apiclient.data.models.worldcup.BoardGroupsModel
import com.evdavio.apiclient.data.models.worldcup.RankingListModel
import com.evdavio.apiclient.data.models.worldcup.RankingModel
import com.evdavio.apiclient.data.models.worldcup.SuggestedOutcomesResultModel
import com.evdavio.feature.betbuilderfixtures.domain.models.LeaderboardFullDataModel
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function4
import relay.ActionRelay

class LeaderboardUseCases(val ioScheduler: Scheduler,
                          val getAvailableLeaderBoard: GetAvailableLeaderboards,
                          val getBoard: GetBoard,
                          val getUserCard: GetUserCard,
                          val getSuggestedOutcomes: GetSuggestedOutcomes) {

    /**
     * Null until a presenter assigns it.
     */
    var fullDataObserver: LeaderboardPresenter.LeaderboardFullDataObserver? = null

    private var fullDataSubscription: Disposable? = null

    /**
     * Loads the board groups, then the board of [key] (the first board when the key is empty): its
     * ranking list, the user's card and the suggested outcomes. [observer] gets all four at once.
     */
    fun fetchLeaderboard(observer: LeaderboardPresenter.LeaderboardFullDataObserver, key: LeaderboardKey) {
        fullDataObserver = observer
        val groups = ActionRelay.create<BoardGroupsModel>()
        val rankingList = ActionRelay.create<RankingListModel>()
        val ranking = ActionRelay.create<RankingModel>()
        val outcomes = ActionRelay.create<SuggestedOutcomesResultModel>()
        fullDataSubscription?.dispose()
        // Subscribed before the requests start, so no answer is missed.
        fullDataSubscription = Observable.zip(groups, rankingList, ranking, outcomes,
            Function4<BoardGroupsModel, RankingListModel, RankingModel, SuggestedOutcomesResultModel, LeaderboardFullDataModel>
            { boards, list, card, bets -> LeaderboardFullDataModel(boards, list, card, bets) })
            .firstOrError()
            .subscribeOn(ioScheduler)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(observer)
        getAvailableLeaderBoard.execute(BoardGroupsObserver(this, groups, key, rankingList, ranking, outcomes), GetAvailableLeaderboards.Params())
    }

    /** Stops every pending request; nothing reaches the observer afterwards. */
    fun detach() {
        fullDataSubscription?.dispose()
        fullDataObserver = null
        getAvailableLeaderBoard.cancel()
        getBoard.cancel()
        getUserCard.cancel()
        getSuggestedOutcomes.cancel()
    }

    /**
     * An empty key means BoardGroupsObserver loads the first board instead.
     */
    class LeaderboardKey(val leaderBoardKey: String)
}
