/*
 * Turns a game presenter model into a tracked launch item and posts it to the event bus as a
 * sticky event. When there is no connection it shows an error snackbar instead.
 */
package casino3

import android.view.View
import app.network.connectivity.ConnectivityObserver
import toast.FeedbackNotifier
import casino.CasinoGameItem
import com.evdavio.core.bus.Bus
import app.casino2.GamePresenterModel
import app.cta3.GameLaunchTracking

class CasinoGameLauncher(
  private val connectionHelper: ConnectivityObserver,
  private val customNotification: FeedbackNotifier,
  private val eventBus: Bus,
) {
  /**
   * The caller sets these before launchGame so the offline message can appear. A null view skips
   * the snackbar, and a null text falls back to an empty string.
   */
  var notificationText: String? = null
  var view: View? = null

  fun launchGame(
    game: GamePresenterModel,
    launchLocation: String,
    query: String?,
  ) {
    val gameCategory = game.category
    val gameComponent = game.componentType
    val gameTitle = game.title
    val originCategory = game.gameSearchCategoryId
    val originTitle = game.label
    // Any non-null query, even an empty one, marks the launch as coming from search and replaces
    // the game's own path.
    val path = when (query) {
      null -> game.path
      else -> "search"
    }
    val trackingItem = GameLaunchTracking(
      originCategory, originTitle, gameComponent, gameCategory, path,
      query
    )
    val casinoGameItem = CasinoGameItem(
      game.id,
      gameTitle,
      launchLocation,
      trackingItem
    )
    // When offline this only shows a snackbar; the game item is not posted.
    if (!connectionHelper.isConnected()) {
      view
        ?.let { view ->
          customNotification.showErrorSnackbar(view, notificationText ?: "")
        }
      return
    }
    eventBus.postSticky(casinoGameItem)
  }
}
