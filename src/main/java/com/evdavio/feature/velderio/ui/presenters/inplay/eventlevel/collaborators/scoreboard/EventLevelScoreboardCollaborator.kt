/*
 * Keeps the scoreboard state of one event-level screen and passes scoreboard models to its view,
 * choosing the view call by whether the model is in play. The clock properties read and write
 * lastUpdateTime, scoreboardKey and retryCount, so either name reaches the same storage the posted
 * clock task reads. startPolling checks lastRefreshTime with isAllowedMarket and either posts that
 * task on the handler or asks the view for a refresh. view must be assigned before any method
 * runs.
 */
package com.evdavio.feature.velderio.ui.presenters.inplay.eventlevel.collaborators.scoreboard

import android.os.Handler
import app.betting.isAllowedMarket
import app.tasks3.UiTask
import com.evdavio.apiclient.data.models.inplay.scoreboard.ScoreboardBaseModel
import com.evdavio.commons.domain.state.AppState
import com.evdavio.feature.flags.FeatureFlag
import com.evdavio.feature.velderio.domain.data.models.inplay.InPlayEventModel
import eventlevel.ui.EventLevelView
import javax.inject.Inject

class EventLevelScoreboardCollaborator @Inject constructor(
    val appState: AppState,
    val featureFlag: FeatureFlag,
) {

    @kotlin.jvm.JvmField
  var lastUpdateTime: Long = 0
    @kotlin.jvm.JvmField
  var retryCount = 0
    @kotlin.jvm.JvmField
  var refreshRunnable: UiTask? = null
  /**
   * Every method calls it; reading it unassigned throws UninitializedPropertyAccessException.
   */
  lateinit var view: EventLevelView
    @kotlin.jvm.JvmField
  var isPolling = false
    /**
     * The no-argument Handler binds to the looper of the thread that builds this object, which is
     * where the posted task runs.
     */
    @kotlin.jvm.JvmField
  val handler: Handler = Handler()

    @kotlin.jvm.JvmField
  var scoreboardKey: String? = ""
    @kotlin.jvm.JvmField
  var eventModel: InPlayEventModel =
    InPlayEventModel()
    /**
     * Starts at -1; in this class it is only read, by the isAllowedMarket check in startPolling.
     */
    @kotlin.jvm.JvmField
  var lastRefreshTime: Long = -1

    /**
     * The clock text of the last scoreboard, when it was read, and 1 (forward) or -11 (reversed):
     * kept in the fields the clock task (UiTask kind 2) reads.
     */
    var clockUpdatedAt: Long
        get() = lastUpdateTime
        set(value) { lastUpdateTime = value }
    var clock: String
        get() = scoreboardKey.orEmpty()
        set(value) { scoreboardKey = value }
    var clockDirection: Int
        get() = retryCount
        set(value) { retryCount = value }

    fun updateScoreboardVisibility() {
        // A missing scoreboard counts as not running.
        if (eventModel.eventLevelModel.scoreboard?.isRun == true) {
            view.showProgress()
        } else {
            view.hideLoading2()
        }
    }

    fun renderScoreboard(model: ScoreboardBaseModel) {
        when {
            model.isInPlay -> {
                view.updateScoreboard(model)
            }
            else -> {
                view.showScoreboard(model)
            }
        }
    }

    fun startPolling() {
        if (isAllowedMarket(lastRefreshTime)) {
            view.dismiss2()
            refreshRunnable = UiTask(
                    this, 2)
            handler.postDelayed(refreshRunnable!!, 1000)
        } else {
            view.showRefresh()
        }
    }

    fun updateScoreboardView(model: ScoreboardBaseModel) {
        view.scrollToTop()
        when {
            model.isInPlay -> {
                view.showExternalScoreboard(model)
            }
            else -> {
                // A null addresses object or null HTML counts as length 0, so the view is hidden
                // only when the HTML is empty and the configuration is missing.
                val newLength = model.addresses?.newExternalScoreboardHTML?.length ?: 0
                view.setVisible(newLength > 0 || model.externalScoreboardConfiguration != null)
            }
        }
    }

    companion object
}
