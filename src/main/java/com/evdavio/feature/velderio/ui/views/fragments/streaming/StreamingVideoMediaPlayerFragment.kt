/*
 * Shows one live stream full screen in a StreamingView, with an injected LiveStreamPresenter
 * providing the URL. newInstance stores the stream ID, fallback URL and provider in arguments.
 * onCreateView keeps the screen on, injects the presenter and finds the view, and onViewCreated
 * copies the arguments onto the presenter. onResume attaches the presenter and loads the stream;
 * results come back through the LiveStreamView callbacks playUrl and showErrorMessage. onPause
 * stops playback and detaches the presenter. The listener set in playUrl sends player events back:
 * a stop asks the presenter for a new stream, and a pause finishes the activity.
 */
package com.evdavio.feature.velderio.ui.views.fragments.streaming

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import app.di15.ComponentRegistry
import velderio.di.StreamingFragmentInjector
import javax.inject.Inject
import java.lang.ref.WeakReference
import app.livestream.LiveStreamPresenter
import app.core.factory.Logger2
import app.velderio.listeners.LiveStreamView
import toast.SnackbarHelper
import toast.SnackbarType

class StreamingVideoMediaPlayerFragment : Fragment(), LiveStreamView {
    private var streamingView: StreamingView? = null

    /**
     * Filled in by injectStreamingVideoPlayer in onCreateView. Using it before then throws,
     * because it is lateinit.
     */
    @Inject
    lateinit var presenter: LiveStreamPresenter
    /**
     * Read from the arguments in onViewCreated. playUrl uses it to decide whether the player
     * force-restarts.
     */
    private var providerId: String? = null

    /**
     * requireView throws if the fragment's view has already been destroyed.
     */
    override fun showErrorMessage() {
        val weakReference = WeakReference<Context?>(getContext())
        SnackbarHelper.showSnackbar(
            weakReference.get(),
            getString(R.string.streaming_error), SnackbarType.Error,
            requireView()
        )
    }

    /**
     * Does nothing while the view is null, which is the case before onCreateView and after
     * onDestroy. The URL is set before togglePlayback so playback starts on the new stream, and
     * the listener is installed afterwards.
     */
    override fun playUrl(url: String) {
        if (streamingView != null) {
            streamingView!!.streamUrl = url
            streamingView!!.togglePlayback()
            // Force restart is true for every provider except "ATR", including a null providerId.
            // For example, "ATR" gives false, so a resume just toggles playback; any other value
            // makes a resume request a new stream through onStop.
            streamingView!!.isForceRestartWhenResume = providerId != "ATR"
            streamingView!!.streamingViewListener = object : StreamingView.StreamingListener {
                override fun onPlay() {}

                // Asks the presenter for a new stream rather than replaying the old URL.
                override fun onStop() {
                    Logger2.appLogger.debug("Requesting streaming restarting launched by player Full Screen player")
                    presenter.loadStream()
                }

                // A pause from the player closes the whole hosting activity, not only this
                // fragment.
                override fun onPause() {
                    if (getActivity() != null) {
                        getActivity()!!.finish()
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View =
            inflater.inflate(R.layout.fragment_streaming_video_mediaplayer, container, false)
        //Keep the phone awake from sleep
        val w = if (getActivity() != null) getActivity()!!.getWindow() else null
        val attrs = if (w != null) w.getAttributes() else null
        if (attrs != null) {
            attrs.flags = attrs.flags or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        }
        // The changed flags take effect only once they are passed back through setAttributes.
        if (getActivity() != null) {
            (getActivity()!!.getWindow()?.setAttributes(attrs))
        }
        // Injection must happen here, because onViewCreated and onResume use the presenter right
        // after this.
        ComponentRegistry.getComponent(StreamingFragmentInjector::class.java)
            .injectStreamingVideoPlayer(this)

        streamingView = view.findViewById<StreamingView>(R.id.streaming_view)

        return view
    }

    /**
     * Same teardown as the race card header. It also nulls the field, so a later playUrl does
     * nothing.
     */
    override fun onDestroy() {
        super.onDestroy()

        if (streamingView != null) {
            if (streamingView!!.streamHandler != null) {
                streamingView!!.streamHandler!!.removeCallbacksAndMessages(null)
            }
            streamingView!!.stopPlayback()
            streamingView!!.player?.handler?.removeCallbacksAndMessages(null)
        }

        if (streamingView != null) {
            streamingView!!.streamingViewListener = null
            streamingView = null
            Logger2.appLogger.debug("Streaming fragment is being destroyed")
        }
    }


    /**
     * Stops playback before detaching the presenter. onResume attaches it again and reloads, so
     * each resume starts from a fresh load.
     */
    override fun onPause() {
        super.onPause()

        if (streamingView != null) {
            streamingView!!.stopPlayback()
            Logger2.appLogger.debug("stopping the player in onDetach Full Screen player")
        }
        presenter!!.detach()
    }

    override fun onResume() {
        super.onResume()
        Logger2.appLogger.debug("resume Full Screen player")
        presenter!!.attach(this)
        presenter!!.loadStream()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each value is null when there are no arguments or the key is absent.
        this.providerId = if (getArguments() != null) getArguments()!!.getString(PROVIDER_ID) else null
        val streamingID = if (getArguments() != null) getArguments()!!.getString(
            STREAMING_ID
        ) else null
        val streamingUrl = if (getArguments() != null) getArguments()!!.getString(
            STREAMING_URL
        ) else null
        // These values are set before onResume calls loadStream.
        presenter!!.streamType = providerId
        presenter!!.streamId = streamingID
        presenter!!.fallbackUrl = streamingUrl
    }

    companion object {
        private const val STREAMING_ID = "STREAMING_ID"
        private const val STREAMING_URL = "STREAMING_URL"
        private const val PROVIDER_ID = "PROVIDER_ID"

        /**
         * Each value is stored as given, including null.
         */
        fun newInstance(
            streamingId: String?,
            streamUrl: String?,
            provider: String?
        ): StreamingVideoMediaPlayerFragment {
            val fragment: StreamingVideoMediaPlayerFragment = StreamingVideoMediaPlayerFragment()
            val args: Bundle = Bundle()
            args.putString(STREAMING_ID, streamingId)
            args.putString(STREAMING_URL, streamUrl)
            args.putString(PROVIDER_ID, provider)
            fragment.setArguments(args)
            return fragment
        }
    }
}
