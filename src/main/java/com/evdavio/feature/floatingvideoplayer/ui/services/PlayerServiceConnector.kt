/*
 * Connects a ScreenHost to PlayerService and wires the controller to that screen. bind stores the
 * screen and binds with BIND_AUTO_CREATE. onServiceConnected takes the service from the
 * PlayerBinder, hands it the screen's container view, and registers this connector as the state
 * connector and service listener. unbind reverses those steps and then unbinds, so it needs the
 * screen stored by bind to reach its activity.
 */
package com.evdavio.feature.floatingvideoplayer.ui.services

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import app.fentadex.PlayerBinder
import streaming.listeners.ScreenHost
import app.core.factory.Logger2 as Logger
import playerstate.PlayerState

open class PlayerServiceConnector : ServiceConnection {

    private var view: ScreenHost? = null

    /** The screen that bound the service, null before bind. */
    val host: ScreenHost? get() = view

    var service: PlayerService? = null

    /**
     * If the screen has no activity, no bind happens, but the screen is still stored.
     */
    fun bind(view: ScreenHost) {
        this.view = view
        val context = view.getActivity()
        val serviceIntent = Intent(context, PlayerService::class.java)
        context?.bindService(serviceIntent, this, Context.BIND_AUTO_CREATE)
        Logger.debug("Service bind process initiated")
    }

    fun unbind() {
        val context = view?.getActivity()
        Logger.debug("Service unbind process initiated")
        view?.dismiss()
        // For state ordinals 1 to 4 the player is reset to STARTED and the service is stopped.
        // Other states leave it running, for example when it is still started as a foreground
        // service.
        when (service?.controller?.getState()?.ordinal) {
            1, 2, 3, 4 -> {
                service?.controller?.transition(PlayerState.STARTED)
                service?.stopSelf()
            }
            else -> {}
        }
        Logger.info("Cleaning the fixed placeholder")
        service?.controller?.attachTouchListener(null)

        Logger.info("Cleaning OnStateChangeListener")
        service?.controller?.floatingState?.serviceConnector = null

        Logger.info("Cleaning onRuntimePermissionListener")
        service?.controller?.serviceListener = null

        // Listeners are cleared before unbinding, so the service keeps no reference to this
        // connector.
        context?.unbindService(this)
        this.view = null
        this.service = null
    }

    override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
        Logger.debug("Service Connected")
        // Relies on the binder being the PlayerBinder returned by PlayerService.onBind.
        service = (binder as PlayerBinder).service
        view?.getContainerView()?.let { service?.controller?.attachTouchListener(it) }
        service?.controller?.floatingState?.serviceConnector = this
        service?.controller?.serviceListener = this
        // Ordinal 0 moves to STARTED. Ordinal 7 re-enters FIXED only when floatingState already
        // records FIXED; all other states are left as they are.
        when (service?.controller?.getState()?.ordinal) {
            0 -> service?.controller?.transition(PlayerState.STARTED)
            7 -> if (service?.controller?.floatingState?.playerState == PlayerState.FIXED) service?.controller?.transition(
                PlayerState.FIXED
            )
            else -> {}
        }
        // Shown after every connection, whatever the player state.
        view?.showLoading2()
    }

    /**
     * Only logs; references are cleared in unbind.
     */
    override fun onServiceDisconnected(name: ComponentName?) {
        Logger.debug("Service Disconnected")
    }

    companion object
}
