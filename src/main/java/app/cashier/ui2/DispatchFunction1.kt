/*
 * One function object picks its behaviour from caseIndex and reads two captured values. Case 0
 * fills a LazyListScope with one composable row per list element. Case 1 flips the each-way view,
 * copies the new state to every single bet and publishes it on the fragment's subject. Any other
 * index treats the argument as a position, selects that board and fetches its leaderboard.
 */
package app.cashier.ui2

import databinding.BetslipContentBinding
import com.evdavio.apiclient.data.models.worldcup.BoardModel
import com.evdavio.feature.betbuilderfixtures.ui.presenters.LeaderboardPresenter
import com.evdavio.feature.jalvedor.domain.data.models.SingleBet
import com.evdavio.feature.jalvedor.ui.fragments.mini.MiniJalvedorFragment
import app.jalvedor.events.EachWayChanged
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

class DispatchFunction1(val caseIndex: Int, val firstCapture: Any?, val secondCapture: Any?) : (Any?) -> Any? {
  /**
   * Sets up the board-selection case: index 2 reaches the else branch, with models as firstCapture
   * and presenter as secondCapture.
   */
  constructor(presenter: LeaderboardPresenter, models: List<Any?>) : this(2, models, presenter)

  override fun invoke(obj: Any?): Any? {
    when (caseIndex) {
      0 -> {
        val scope = obj as LazyListScope
        val list = firstCapture as List<*>
        val size = list.size
        // items(list) with no content type given: every item's type is null.
        val contentType = { _: Int -> null }
        // The same list goes in as both the items and the count list, so the row separator check
        // in ItemListComposable sees the full size.
        val itemContent = ItemListComposable(list, secondCapture as Function2<Any?, Any?, Any?>, list)
        val item: @Composable LazyItemScope.(Int) -> Unit = { index -> itemContent.Item(index) }
        scope.items(size, null, contentType, item)
        return Unit
      }
      1 -> {
        val eachWayView = (firstCapture as BetslipContentBinding).eachWayView
        // The view is toggled before its state is read, so the bets and the event both get the new
        // value, not the old one.
        eachWayView.isActivated = !eachWayView.isActivated
        val fragment = secondCapture as MiniJalvedorFragment
        val presenter = fragment.presenter
        val activated = eachWayView.isActivated
        for (bet in presenter.jalvedorDataProvider.singleBets.values as Collection<SingleBet>) {
          bet.isEachWay = activated
        }

        val event = EachWayChanged(eachWayView.isActivated)
        fragment.jalvedorStateSubject.onNext(event)
        return Unit
      }
      else -> {
        val index = obj as Int
        // The argument is a position in the captured list; a position outside it throws.
        val model = (firstCapture as List<*>)[index] as BoardModel
        val presenter = secondCapture as LeaderboardPresenter
        presenter.currentBoard = model
        presenter.fetchLeaderboard()
        return Unit
      }
    }
  }
}
