package worldcup.leaderboard

import com.evdavio.feature.betbuilderfixtures.ui.presenters.LeaderboardPresenter
import io.reactivex.Scheduler

class LeaderboardUseCases(val ioScheduler: Scheduler,
                          val getAvailableLeaderBoard: GetAvailableLeaderboards,
                          val getBoard: GetBoard,
                          val getUserCard: GetUserCard,
                          val getSuggestedOutcomes: GetSuggestedOutcomes) {

    /**
     * Null until a presenter assigns it.
     */
    var fullDataObserver: LeaderboardPresenter.LeaderboardFullDataObserver? = null

    /**
     * An empty key means BoardGroupsObserver loads the first board instead.
     */
    class LeaderboardKey(val leaderBoardKey: String)
}
