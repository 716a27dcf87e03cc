/*
 * Shows one live stream full screen, taking its id, URL, provider and media type from the
 * launching intent. When URL and provider are both present, the player media type loads the stream
 * into a web view inside the media container. Otherwise a video id puts a media player fragment in
 * that container, and with neither the screen shows an error and closes. An orientation listener
 * is enabled on create, then disabled and dropped on destroy.
 */
package com.evdavio.feature.velderio.ui.views.activities

import android.os.Bundle
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import com.evdavio.apiclient.data.constants.LiveStreamMediaType
import com.evdavio.feature.velderio.R
import com.evdavio.feature.velderio.ui.views.fragments.streaming.StreamingVideoMediaPlayerFragment
import com.evdavio.feature.velderio.ui.views.fragments.streaming.StreamingWebView
import app.vallavex.LeakWatchedActivity
import app.core.factory.Logger2
import app.orientation.StreamingOrientationListener
import orientation.StreamingWebViewClient

class StreamingActivity : LeakWatchedActivity() {

    var provider: String? = null
        private set
    var videoId: String? = null
        private set
    private var streamUrl: String? = null
    private var mediaType: String? = null
    var started = false
    private var orientationListener: StreamingOrientationListener? = null

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onBackPressed() {
        finish()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_streaming_new)
        videoId = intent.getStringExtra("VIDEO_ID")
        streamUrl = intent.getStringExtra("VIDEO_URL")
        provider = intent.getStringExtra("PROVIDER")
        mediaType = intent.getStringExtra("MEDIA_TYPE")

        // The listener is created once and kept in the field so that onDestroy can disable it.
        if (orientationListener == null) {
            val listener = StreamingOrientationListener(this)
            listener.enable()
            orientationListener = listener
        }

        if (streamUrl != null && provider != null) {
            // Local copies let the null checks below smart-cast, which Kotlin does not allow on
            // these mutable properties.
            val videoId = videoId
            val mediaType = mediaType

            // With the constant on the left, a null mediaType does not throw; it falls through to
            // the video id check.
            if (LiveStreamMediaType.PLAYER.value == mediaType) {
                val fm = findViewById<FrameLayout?>(R.id.vGsMediaContainer)
                val webView = StreamingWebView.inflateWebView(fm!!, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT), fullScreen = true, isUpcomingEventResize = false)
                webView.setWebViewClient(StreamingWebViewClient(this))
                webView.loadStream(streamUrl!!, provider!!)

            } else if (videoId != null) {
                val manager = supportFragmentManager;
                // Reusing a fragment already registered under this tag avoids a second player when
                // the activity is recreated with its fragments restored.
                var videoMediaPlayerFragment = manager.findFragmentByTag("VIDEO_STREAMING_MEDIA_PLAYER_TAG")
                if (videoMediaPlayerFragment == null) {
                    videoMediaPlayerFragment =  StreamingVideoMediaPlayerFragment.newInstance(videoId, streamUrl!!, provider!!)
                }
                val transaction = manager.beginTransaction().apply {
                    replace(R.id.vGsMediaContainer, videoMediaPlayerFragment, "VIDEO_STREAMING_MEDIA_PLAYER_TAG")
                }
                transaction.commit()
            }
            else {
                Toast.makeText(
                    applicationContext,
                    R.string.streaming_error_video,
                    Toast.LENGTH_SHORT
                )
                    .show()
                // Closes the screen when there is neither a player media type nor a video id.
                finish()
            }
        } else {
            // If URL or provider is missing, the failure is only logged, and the activity stays
            // open with an empty container.
            Logger2.appLogger.log(
                "Unable to start video because one for the streamUrl($streamUrl) or provider($provider) is null"
            )
        }
    }

    public override fun onDestroy() {
        super.onDestroy()

        if (orientationListener != null) {
            orientationListener!!.disable()
        }
        orientationListener = null

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stores the four values under the same keys the intent uses.
        outState.putString("PROVIDER", provider)
        outState.putString("MEDIA_TYPE", mediaType)
        outState.putString("VIDEO_URL", streamUrl)
        outState.putString("VIDEO_ID", videoId)

        super.onSaveInstanceState(outState)
    }
}
