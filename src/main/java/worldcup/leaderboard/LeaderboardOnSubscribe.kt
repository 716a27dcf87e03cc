/*
 * Builds a stream source from four relays. On each subscribe, every value from the groups relay is
 * flat-mapped through a CombinedBoardsFunction built from the ranking-list, ranking and outcomes
 * relays. Each resulting item goes to the emitter's emit, and errors go to its onError.
 */
package worldcup.leaderboard

import app.jalvedor.reducer.JalvedorEventConsumer
import app.jalvedor.reducer.MultiTypeConsumer
import app.compose.state.CombinedBoardsFunction
import observable.ObservableCreate
import relay.ActionRelay
import rx.SubscribeSource

class LeaderboardOnSubscribe(val groupsSource: ActionRelay<Any>,
                             val rankingListSource: ActionRelay<Any>,
                             val rankingSource: ActionRelay<Any>,
                             val outcomesSource: ActionRelay<Any>) : SubscribeSource {

    override fun subscribe(subscriber: ObservableCreate.Emitter) {
        val combined = CombinedBoardsFunction(rankingListSource, rankingSource,
            outcomesSource)
        // Nothing is emitted until groupsSource emits, and each call to subscribe makes a new
        // subscription.
        groupsSource.flatMap(combined)
            .subscribe(
                MultiTypeConsumer(subscriber::emit),
                JalvedorEventConsumer(subscriber::onError))
    }
}
