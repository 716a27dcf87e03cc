/*
 * Fills a VirtualSportsHeaderFragment from one ActiveEventModel in two passes. First it rebuilds
 * the fragment's rows with one DatedEventRow per schedule element, keeps the active row as the
 * scroll target, puts that row's title into the player's media session text and scrolls there.
 * Then it checks the stream URL: a missing or blank URL shows the offline panel and the ERROR
 * state. Otherwise the URL goes to the player host, the state becomes FIXED and a countdown is
 * posted.
 */
package app.livestream

import android.view.View
import app.adapters.rows.DatedEventRow
import app.request.MessageModel
import app.request.StreamStateType
import app.virtuals.ActiveEventModel
import com.evdavio.feature.velderio.ui.views.fragments.streaming.VirtualSportsHeaderFragment
import playerstate.PlayerState

class VirtualSportsHeaderUpdater(val sportsSchedule: ActiveEventModel) {
    /**
     * Must be set before populateHeader, which does nothing at all while it is null.
     */
    var fragment: VirtualSportsHeaderFragment? = null

    fun populateHeader() {
        var rowPosition = 0
        val list = sportsSchedule.elements
        val countdownRunnable = fragment
        if (countdownRunnable !== null) {
            val adapter = countdownRunnable.recyclerView.adapter
            // setupSportsList runs only while the recycler has no adapter, so later calls skip it.
            if (adapter == null) {
                countdownRunnable.setupSportsList()
            }
            val items = countdownRunnable.items
            if (items != null) {
                // Clearing first makes each call rebuild the rows instead of adding to the
                // previous ones.
                items.clear()
            }
            for (item in list) {
                // rowPosition is the index of the current item: for elements [a, b(active), c], b
                // is at 0 + 1 = 1, so firstVisiblePosition becomes 1.
                val rowPosition1 = rowPosition + 1
                val items = countdownRunnable.items
                if (items != null) {
                    item.subtitle
                    items.add(
                        DatedEventRow(
                            countdownRunnable.fragmentId,
                            item.title,
                            item.active,
                            item.sportId,
                            item.startDate,
                            item.sportSlug,
                            item.isFirstEventSelected
                        )
                    )
                }
                // If several items are active, the last one sets both the scroll position and the
                // notification text. If none is active, firstVisiblePosition keeps its earlier
                // value.
                if (item.active) {
                    countdownRunnable.firstVisiblePosition = rowPosition
                    val player = countdownRunnable.player
                    val text2 = item.title
                    val text4 = countdownRunnable.getString(R.string.liveStreamResultsNotifications)
                    val mediaSessionService = player.service
                    mediaSessionService?.contentText = text2 ?: ""
                    val mediaSessionService2 = player.service
                    mediaSessionService2?.contentTitle = text4
                }
                rowPosition = rowPosition1
            }
            val layoutManager = countdownRunnable.layoutManager
            if (layoutManager != null) {
                layoutManager.scrollToPositionWithOffset(
                    countdownRunnable.firstVisiblePosition,
                    countdownRunnable.scrollOffset
                )
            }
        }
        val sportsSchedule = this.sportsSchedule
        val sportsFragment = this.fragment
        if (sportsFragment !== null) {
            val streamDetails = sportsSchedule.streamDetails
            var streamDetailsUrl: String? = null
            if (streamDetails !== null) {
                streamDetailsUrl = streamDetails.url
            }
            val url = streamDetailsUrl
            // Without a usable stream URL the panel shows the offline message
            if (url == null || url.isBlank()) {
                sportsFragment.messagePanel?.setMessage(
                    MessageModel(StreamStateType.MessageType.ERROR, R.string.streamingOffline))
                sportsFragment.messagePanel?.visibility = View.VISIBLE
                sportsFragment.player.setPlayer(PlayerState.ERROR)
            } else {
                sportsFragment.messagePanel?.visibility = View.GONE
                sportsFragment.player.service?.controller?.playerHost?.url = url
                sportsFragment.player.setPlayer(PlayerState.FIXED)
                // This is the fragment's own sportsSchedule, not this updater's. When it is null,
                // no countdown is posted.
                val currentTimestampUtc = sportsFragment.sportsSchedule
                if (currentTimestampUtc !== null) {
                    val sportId = currentTimestampUtc.sportId
                    val activeEvent = currentTimestampUtc.activeEventDate
                    val countdown = sportsFragment.CountdownRunnable(sportId, activeEvent)
                    // A zero delay queues the countdown on the handler's looper instead of running
                    // it inline.
                    VirtualSportsHeaderFragment.timerHandler.postDelayed(countdown, 0L)
                }
            }
        }
    }
}
