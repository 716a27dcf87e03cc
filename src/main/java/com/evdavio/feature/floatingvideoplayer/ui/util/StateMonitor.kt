/*
 * Receives screen on and off broadcasts for PlayerService, which registers it in onBind. When the
 * screen turns off, it removes the foreground notification and stops the service, if one is
 * attached. It also observes the process lifecycle, registering itself on construction.
 * Foreground, background and screen-on events are only logged.
 */
package com.evdavio.feature.floatingvideoplayer.ui.util

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.evdavio.feature.floatingvideoplayer.ui.services.PlayerService
import app.core.factory.Logger2 as Logger

class StateMonitor : BroadcastReceiver(), LifecycleObserver {
    init {
        // ProcessLifecycleOwner's lifecycle must be observed from the main thread;
        // PlayerService.onBind, where the monitor is created, runs there.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun onAppBackgrounded() {
        Logger.debug("App was sent to background")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun onAppForegrounded() {
        Logger.debug("App was sent to foreground")
    }

    /**
     * Set in onBind and cleared in onDestroy before unregistering, so a broadcast that arrives
     * after teardown does nothing.
     */
    var service: PlayerService? = null

    override fun onReceive(context: Context?, intent: Intent?) {
        when (intent?.action) {
            Intent.ACTION_SCREEN_OFF -> {
                if (service != null) {
                    Logger.info("Screen off. Player will be stopped.")
                    // stopSelf ends the started state; the service is destroyed only once no
                    // client remains bound.
                    service?.stopForeground(Service.STOP_FOREGROUND_REMOVE)
                    service?.stopSelf()
                }
            }

            Intent.ACTION_SCREEN_ON -> {
                if (service != null) {
                    Logger.info("Screen on.")
                }
            }
        }
    }
}
