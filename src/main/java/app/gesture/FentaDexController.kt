/*
 * Moves a video player between started, waiting, fixed, floating, full-screen and binding states,
 * and applies each state's side effects to the view, the playback host, the overlay container and
 * the foreground service. transition first records the previous and requested state in the shared
 * FentaDexState. It then runs that state's work, tells the service connector's host and listener,
 * and finally passes gesture-caused changes held in the StreamStopTracker on to tracking before
 * clearing its trigger. attachTouchListener routes touches through a GestureDetector to a
 * FlingGestureListener that points back at this controller. All fields are public and start null,
 * and most steps are skipped while the field they use is null. Asking for FLOATING without overlay
 * permission shows a permission dialog and leaves the state unchanged.
 */
package app.gesture

import app.cashier.ui2.DispatchingCallback
import app.clicks.ScreenEventHandler
import app.velderio.listeners.ClickDispatcher
import android.annotation.SuppressLint
import android.app.Service
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.GestureDetector
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.analytics.LimitAnalytics
import app.analytics3.DragMode
import app.analytics3.StreamStopTracker
import app.clicklisteners.ViewActionClickListener
import app.fentadex.PlayerConnection
import com.evdavio.commons.presentation.views.dialogs.BVDialogFragment
import com.evdavio.feature.floatingvideoplayer.ui.activities.FullScreenPlayerActivity
import com.evdavio.feature.floatingvideoplayer.ui.services.PlayerService
import com.evdavio.feature.floatingvideoplayer.ui.services.PlayerServiceConnector
import com.evdavio.feature.floatingvideoplayer.ui.views.VideoPlayerView
import playerstate.PlayerState
import fentadex.FentaDexState
import fentadex.FlingGestureListener
import fentadex.PlayerContainer
import fentadex.VideoPlayerManager
import app.core.factory.Logger2 as Logger
import streaming.listeners.ScreenHost

class FentaDexController {

    var playerView: VideoPlayerView? = null
    var playerHost: VideoPlayerManager? = null
    var overlayHolder: PlayerContainer? = null
    var serviceListener: PlayerServiceConnector? = null

    var gestureAdapter: FlingGestureListener? = null
    /**
     * Holds the gesture behind the next transition; transition reads trigger to choose what to
     * report and then resets it to null.
     */
    var gestureState: StreamStopTracker? = null
    /**
     * Shared state: requestedState is the target of the latest transition, and playerState is the
     * state it came from.
     */
    var floatingState: FentaDexState? = null
    var playerService: PlayerService? = null

    /**
     * Returns the requested state, which may still be in progress, not the previous playerState.
     */
    fun getState(): PlayerState? = floatingState?.requestedState

    // Opens the full-screen player when a fixed or floating player is double tapped.
    fun onDoubleTap() {
        // Set before transition so that its tracking block sees DOUBLE_TAP; if the state check
        // below fails, the trigger stays set until the next transition reports it.
        gestureState?.trigger = DragMode.DOUBLE_TAP
        val context = playerHost?.context
        if (context != null && (getState() == PlayerState.FIXED || getState() == PlayerState.FLOATING)) {
            transition(PlayerState.BINDING_FULL_SCREEN)
            val intent = Intent(context, FullScreenPlayerActivity::class.java)
            // Needed because the host context is not required to be an Activity, and Android
            // rejects starting an activity from a non-Activity context without this flag.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    /**
     * Applies targetState and reports it; it also calls itself to fall back to STARTED when a
     * fixed player cannot be shown or its stream has ended.
     */
    fun transition(targetState: PlayerState?) {
        // Floating needs the permission to draw over other apps; ask for it instead of switching.
        if (targetState == PlayerState.FLOATING && overlayHolder?.let {
                !Settings.canDrawOverlays(
                    it.playerService
                )
            } == true
        ) {
            val connector = serviceListener
            // The dialog needs the host's activity to be an AppCompatActivity; otherwise nothing
            // is shown and the request is silently dropped.
            val context = (connector?.host as ScreenHost?)?.getActivity()?.applicationContext
            val fragmentManager =
                ((connector?.host as ScreenHost?)?.getActivity() as? AppCompatActivity)?.supportFragmentManager
            if (connector != null && fragmentManager != null && context != null) {
                val titleText = context.getString(2132084630)
                val bodyText = context.getString(2132083534)
                val confirmText = context.getString(2132085120)
                val dismissText = context.getString(2132083535)

                val dialogData = BVDialogFragment.DialogData(
                    title = titleText,
                    messageText = bodyText,
                    buttonPositiveText = confirmText,
                    buttonNegativeText = dismissText,
                )

                // Both buttons are wired to callbacks built around the connector, and the tag
                // names the dialog in the fragment manager.
                BVDialogFragment.createDialog(
                    dialogData,
                    { DispatchingCallback(connector, 14)(it) },
                    { ScreenEventHandler(connector, 13)(it) },
                ).show(fragmentManager, "OverOtherAppsPermissionDialog")
            }
            // Returns whether or not the dialog was shown, so no state is recorded and the gesture
            // trigger is not cleared.
            return
        }
        val state = this.floatingState
        if (state != null) {
            // Keeps the state from before a full-screen binding; for example FIXED, then
            // BINDING_FULL_SCREEN, then FULL_SCREEN leaves playerState at FIXED, not
            // BINDING_FULL_SCREEN.
            if (state.requestedState != PlayerState.BINDING_FULL_SCREEN) {
                state.playerState = state.requestedState
            }
            val requested = targetState
            state.requestedState = requested

            Logger.info("State changed to {${requested!!.name}} (from ${state.playerState?.name})")

            // Every branch below runs inside connection?.run, so with no connection the state is
            // still recorded and reported, but no view or player work happens.
            val connection = state.connection
            // BINDING_FULL_SCREEN and any other unlisted value fall to else and do no view work.
            when (state.requestedState) {
                PlayerState.STARTED -> {
                    connection?.run {
                        playerView?.let { view ->
                            view.minimizeButton?.visibility = View.GONE
                            view.maximizeButton?.visibility = View.GONE
                        }
                        // Hides both buttons, drops the foreground notification and releases the
                        // player.
                        playerService?.stopForeground(Service.STOP_FOREGROUND_REMOVE)
                        playerHost?.release()

                        overlayHolder?.let { floatingContainer ->
                            with(floatingContainer.playerService) {
                                // Resets the overlay position to the origin before the overlay is
                                // removed, so it does not reappear at its last position.
                                layoutParams.x = 0
                                layoutParams.y = 0
                                removeOverlay()
                            }
                            floatingContainer.detachFromParent()
                        }
                    }
                }

                // Hides both buttons and releases the player, but keeps the overlay attached.
                PlayerState.FLOATING -> {
                    connection?.run {
                        playerView?.let { view ->
                            view.minimizeButton?.visibility = View.GONE
                            view.maximizeButton?.visibility = View.GONE
                        }
                        playerHost?.release()
                        overlayHolder?.attachToContainer()
                    }
                }

                PlayerState.FIXED -> {
                    connection?.run {
                        // Rebinds the maximize and minimize click handlers each time FIXED is
                        // entered.
                        bindControls()
                        playerView?.maximizeButton?.visibility = View.VISIBLE
                        playerView?.minimizeButton?.visibility = View.VISIBLE

                        // Playback state of the player: 2 is buffering, 4 is ended.
                        val playbackState = playerView?.player?.playbackState
                        val host = playerHost
                        when {
                            // A null state and the values 1 and 3 take the attach path; other
                            // values not handled below do nothing.
                            playbackState == null || playbackState == 1 || playbackState == 3 -> {
                                // playerState here is the state before this transition, so
                                // playback only starts when coming from WAITING with a non-blank
                                // url.
                                if (floatingState?.playerState == PlayerState.WAITING && host != null && !host.url.isNullOrBlank()) {
                                    host.startPlayback()
                                    playerView?.player = host.exoPlayer
                                    playerService?.showForegroundNotification()
                                }

                                // A null holder counts as not shown. The fallback
                                // transition(STARTED) clears the trigger, so this outer call's
                                // tracking block logs "Not tracking" instead of reporting again.
                                val shown = overlayHolder?.attachToContainer() ?: false
                                if (!shown) {
                                    host?.release()
                                    playerService?.stopForeground(Service.STOP_FOREGROUND_REMOVE)
                                    transition(PlayerState.STARTED)
                                }
                            }

                            playbackState == 4 -> {
                                Logger.info("Stream ended")
                                transition(PlayerState.STARTED)
                            }

                            // Restarts playback by releasing the player and starting it again,
                            // without changing state.
                            playbackState == 2 -> {
                                Logger.info("Buffering")
                                host?.run {
                                    release()
                                    startPlayback()
                                }
                            }
                        }
                    }
                }

                PlayerState.FULL_SCREEN -> {
                    connection?.run {
                        bindControls()
                        playerView?.maximizeButton?.visibility = View.VISIBLE
                        playerView?.minimizeButton?.visibility = View.VISIBLE
                        playerService?.showForegroundNotification()
                        overlayHolder?.run {
                            // ViewGroup.addView throws if the child already has a parent, so
                            // detaching must come before adding the view to fallbackContainer.
                            detachFromParent()
                            fallbackContainer?.addView(playerView)
                            with(playerService) {
                                if (Settings.canDrawOverlays(this)) {
                                    // A null windowToken means the floating view's parent is not
                                    // in a window yet, so it is added only once even if
                                    // FULL_SCREEN is entered again.
                                    if (floatingView?.windowToken == null) {
                                        windowManager.addView(
                                            floatingView?.parent as? View, layoutParams
                                        )
                                    }
                                }
                            }
                        }
                    }
                }

                // Only the minimize button shows while binding to floating; the click handlers are
                // not rebound here.
                PlayerState.BINDING_FLOATING -> {
                    connection?.run {
                        playerView?.maximizeButton?.visibility = View.GONE
                        playerView?.minimizeButton?.visibility = View.VISIBLE
                        overlayHolder?.attachToContainer()
                    }
                }

                // Same teardown as STARTED, except that the overlay container is attached instead
                // of removed.
                PlayerState.WAITING -> {
                    connection?.run {
                        playerView?.let { view ->
                            view.minimizeButton?.visibility = View.GONE
                            view.maximizeButton?.visibility = View.GONE
                        }
                        playerService?.stopForeground(Service.STOP_FOREGROUND_REMOVE)
                        playerHost?.release()
                        overlayHolder?.attachToContainer()
                    }
                }

                else -> {}
            }

            // Reports the new state to the host's info listener and then to the connector's
            // listener; this happens even when the connection is null.
            state.serviceConnector?.run {
                val requestedState = state.requestedState
                (host as ScreenHost?)?.setInfoListener(requestedState ?: PlayerState.STARTED)
                requestedState?.let {
                    Logger.debug("Player state is $it")
                    (this as PlayerConnection).serviceListener?.invoke(it)
                }
            }
        }


        gestureState?.run {
            when (trigger) {
                // For fling up, down or left, only FIXED and STARTED targets build an open or stop
                // bundle carrying the tracker's eventId.
                DragMode.FLING_UP, DragMode.FLING_DOWN, DragMode.FLING_LEFT -> {
                    Logger.info("A $trigger gesture was detected.")

                    when (targetState) {
                        PlayerState.FIXED -> {
                            val openParams = Bundle().apply {
                                putString("event_type", "open")
                                putLong("event_id", eventId)
                            }
                            LimitAnalytics.firebaseAnalytics.a(
                                openParams,
                                "Video_Stream",
                            )
                            Logger.info("State is $targetState, tracked a open by tap.")
                        }

                        PlayerState.STARTED -> {
                            val stopParams = Bundle().apply {
                                putString("event_type", "stop")
                                putLong("event_id", eventId)
                            }
                            LimitAnalytics.firebaseAnalytics.a(
                                stopParams,
                                "Video_Stream",
                            )
                            Logger.info("State is $targetState, tracked a stop by tap")
                        }

                        else -> Logger.info("State is $targetState, action not required.")
                    }
                }

                // These gestures pass any non-null target state to the tracker's onStateChanged.
                DragMode.FLING_RIGHT, DragMode.SINGLE_TAP, DragMode.DOUBLE_TAP, DragMode.DECENTING -> {
                    Logger.info("A $trigger gesture was detected.")
                    // A gesture without a target state has nothing to report.
                    targetState?.let { onStateChanged(it) }
                }

                else -> {
                    // With no gesture trigger, only a change to STARTED is passed on, so a stream
                    // that ends on its own still reaches the tracker.
                    if (trigger == null && targetState == PlayerState.STARTED) {
                        onStateChanged(targetState)
                    } else {
                        Logger.info("A $trigger gesture was detected. Not tracking.")
                    }
                }
            }
            // Cleared so that each gesture is reported by at most one transition.
            trigger = null
        }
    }

    /**
     * Attaches click listeners holding this controller to the maximize and minimize buttons; it
     * does nothing if playerView is null.
     */
    fun bindControls() {
        playerView.let { view ->
            view?.maximizeButton?.setOnClickListener(ViewActionClickListener(this, 7))
            view?.minimizeButton?.setOnClickListener(ClickDispatcher(this, 14))
        }
    }

    /**
     * Stores the container in the overlay holder and gives the gesture listener a reference back
     * to this controller. GestureDetector needs a context, so nothing is attached until playerHost
     * has one, and a null holder also leaves the container without a listener.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun attachTouchListener(container: ViewGroup?) {
        val holder = overlayHolder
        holder?.container = container
        val gestureListener = FlingGestureListener(holder?.container)
        gestureListener.controller = this
        playerHost?.context?.let {
            GestureDetector(it, gestureListener).let { detector ->
                holder?.container?.setOnTouchListener(GestureTouchListener(detector))
            }
        }
    }
}
