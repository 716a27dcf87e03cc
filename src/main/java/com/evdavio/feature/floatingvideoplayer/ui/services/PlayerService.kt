/*
 * Runs the floating video player as a bound overlay service that can also be promoted to the
 * foreground. The first onBind builds the player graph: a VideoPlayerManager, an inflated
 * VideoPlayerView bound to its ExoPlayer, a FentaDexState, a PlayerContainer, a fling gesture
 * listener and a FentaDexController. It then links these objects to each other and registers a
 * StateMonitor for screen on and off broadcasts. Every bind returns the same PlayerBinder pointing
 * at this instance. onDestroy undoes this by clearing the binder, resetting the controller to
 * STARTED, removing the notification and unregistering the receiver.
 */
package com.evdavio.feature.floatingvideoplayer.ui.services

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.content.IntentFilter
import android.os.IBinder
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.View
import androidx.core.app.NotificationCompat
import com.evdavio.feature.floatingvideoplayer.R
import com.evdavio.feature.floatingvideoplayer.ui.util.StateMonitor
import com.evdavio.feature.floatingvideoplayer.ui.views.VideoPlayerView
import fentadex.FlingGestureListener
import fentadex.FentaDexState
import fentadex.PlayerContainer
import fentadex.VideoPlayerManager
import app.fentadex.FloatingOverlayService
import app.fentadex.PlayerBinder
import app.core.factory.Logger2 as Logger
import app.gesture.FentaDexController
import playerstate.PlayerState

class PlayerService : FloatingOverlayService() {

    /**
     * Created in the first onBind and detached and unregistered in onDestroy.
     */
    var stateMonitor: StateMonitor? = null
    var controller: FentaDexController? = null

    val binder = PlayerBinder()

    /**
     * Read only when showForegroundNotification builds the notification, so assign them before
     * calling it.
     */
    var contentTitle = ""
    var contentText = ""

    fun showForegroundNotification() {
        // The channel id must match the id given to the builder below; creating a channel whose id
        // already exists reuses that channel.
        val notificationChannel = NotificationChannel(
            "PlayerService", getString(R.string.service_name), NotificationManager.IMPORTANCE_LOW
        )
        notificationChannel.description = getString(R.string.service_info)
        notificationChannel.enableVibration(false)
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationManager?.createNotificationChannel(notificationChannel)
        val notification = NotificationCompat.Builder(this, "PlayerService")
            .setSmallIcon(R.drawable.baseline_ondemand_video_24)
            .setContentTitle(contentTitle)
            .setContentText(contentText)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setAutoCancel(false)
            .setOngoing(true)
            .build()

        // Puts the service in the started state, so it keeps running after every client unbinds
        // until stopSelf is called; the resulting onStartCommand only logs.
        startService(Intent(this@PlayerService, PlayerService::class.java))
        startForeground(1000, notification)
    }

    @SuppressLint("ClickableViewAccessibility, InflateParams")
    override fun onBind(intent: Intent?): IBinder {
        Logger.info("Bounding the service")
        // Guards the one-time setup, so later binds reuse the existing controller and receiver and
        // only refresh the binder reference.
        if (controller == null) {
            Logger.info("Initializing the context")
            val host: VideoPlayerManager = VideoPlayerManager(this)

            // Inflated without a parent and cast with as?, so videoView may be null; the
            // assignments that follow accept a null view.
            val videoView = LayoutInflater.from(this)
                .inflate(R.layout.view_player_video, null) as? VideoPlayerView

            videoView?.player = (host.exoPlayer)
            val state = FentaDexState().apply { requestedState = PlayerState.STARTED }
            val topContainer = floatingView
            // No dedicated container is set, so the container falls back to the overlay's
            // floatingView.
            val playerContainer = PlayerContainer().apply {
                this.playerView = videoView
                this.container = null
                fallbackContainer = topContainer
                playerService = this@PlayerService
            }
            // Touches reach the gesture detector through the overlay's touchListener, and fling
            // handling is given the floating view's parent.
            val flingGestureListener = FlingGestureListener(floatingView?.parent as? View)
            val gestureDetector = GestureDetector(this, flingGestureListener)
            touchListener?.gestureDetector = (gestureDetector)
            val controller = FentaDexController().apply {
                this.playerHost = host
                this.playerView = videoView
                this.floatingState = state
                this.overlayHolder = playerContainer
                this.gestureAdapter = flingGestureListener
            }
            // Back-references are set only after the controller exists, so the state and the fling
            // listener both report to this same controller.
            state.connection = controller
            flingGestureListener.controller = controller
            this.controller = controller
            this.controller?.playerService = this

            val monitor = StateMonitor()
            monitor.service = this
            stateMonitor = monitor

            val filter = IntentFilter()
            filter.addAction(Intent.ACTION_SCREEN_ON)
            filter.addAction(Intent.ACTION_SCREEN_OFF)

            // Stays registered until onDestroy, not just while a client is bound.
            registerReceiver(stateMonitor, filter)

        }

        // Set on every bind, so the binder always points at the live instance.
        binder.service = this

        return binder
    }

    override fun onUnbind(intent: Intent?): Boolean {
        Logger.info("Unbound from the service")
        return super.onUnbind(intent)
    }

    override fun onDestroy() {
        super.onDestroy()

        binder.service = null
        // The controller is reset to STARTED before the reference is dropped.
        controller?.transition(PlayerState.STARTED)
        controller = null

        stopForeground(STOP_FOREGROUND_REMOVE)
        stateMonitor?.service = null
        unregisterReceiver(stateMonitor)
        Logger.info("Service destroyed")
    }

    /**
     * START_NOT_STICKY means the system does not recreate the service after killing it.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Logger.debug("Service set as started. Use stop service to completely end the service.")
        return Service.START_NOT_STICKY
    }

    companion object
}
