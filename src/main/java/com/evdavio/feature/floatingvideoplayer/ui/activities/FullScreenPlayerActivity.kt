package com.evdavio.feature.floatingvideoplayer.ui.activities

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import app.fentadex.PlayerConnection
import playerstate.PlayerState
import streaming.listeners.ScreenHost

/**
 * The full-screen player that FentaDexController opens on a double tap (state BINDING_FULL_SCREEN).
 * It binds to PlayerService like the screens with a fixed player do and, once connected, asks the
 * controller for FULL_SCREEN. Back (also the close click of LambdaDispatcher kind 12) leaves the
 * player running: the screen underneath binds again on its start and takes the player back.
 */
class FullScreenPlayerActivity : AppCompatActivity(), ScreenHost {

    val player = PlayerConnection()
    private var container: FrameLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val frame = FrameLayout(this)
        frame.setBackgroundColor(Color.BLACK)
        container = frame
        setContentView(frame)
    }

    override fun onStart() {
        super.onStart()
        player.bind(this)
    }

    override fun onStop() {
        super.onStop()
        player.unbind()
    }

    override fun getActivity(): Activity = this

    override fun setInfoListener(listener: PlayerState) {
        // The stream stopped (or was ended) while shown here: nothing is left to show.
        if (listener == PlayerState.STARTED) finish()
    }

    override fun getContainerView(): ViewGroup? = container

    override fun dismiss() {}

    override fun showLoading2() {
        player.setPlayer(PlayerState.FULL_SCREEN)
    }
}
