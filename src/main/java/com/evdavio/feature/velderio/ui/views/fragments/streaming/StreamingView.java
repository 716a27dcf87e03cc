/*
 * A FrameLayout that inflates the streaming layout, routes taps on the surface, play button, stop
 * button and title container to a StreamingListener, and reads one boolean styled attribute into
 * autoPlay. togglePlayback, on its not-ready path, builds a StreamingHandlerHolder around the
 * surface holder, posts play of the current streamUrl to that holder's own handler, and then posts
 * a control refresh to the main looper. The stopped flag is shared by these methods:
 * togglePlayback clears it, stopPlayback sets it, and updateControls reads it to pick which button
 * to show. stopPlayback stops and releases the holder's MediaPlayer and drops the reference to it.
 */
package com.evdavio.feature.velderio.ui.views.fragments.streaming;

import app.core.factory.Logger2;

import android.content.Context;
import android.content.res.TypedArray;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import styles.StreamingStyleable;
import media.StreamingHandlerHolder;

public class StreamingView extends FrameLayout {
    public final static int defaultState = 0;

    public final FrameLayout container;
    public final ImageButton playButton;
    public final ImageButton stopButton;
    public final ProgressBar progressBar;
    public final SurfaceView surfaceView;

    public final boolean autoPlay;
    public String streamUrl;
    public StreamingHandlerHolder player;
    public boolean ready = false;
    public boolean stopped = true;
    public boolean forceRestartWhenResume;
    public final SurfaceHolder surfaceHolder;
    public Handler handler;
    public StreamingListener listener;

    public StreamingView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_streaming, this, true);

        container = findViewById(R.id.container);
        playButton = findViewById(R.id.play_button);
        stopButton = findViewById(R.id.stop_button);
        progressBar = findViewById(R.id.progress_bar);
        surfaceView = findViewById(R.id.surface_view);

        // Both the surface and the play button report onPlay, so tapping the video area starts
        // playback the same way the button does.
        surfaceView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onPlay();
            }
        });
        playButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onPlay();
            }
        });
        stopButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onStop();
            }
        });
        findViewById(R.id.titlecontainer).setOnClickListener(v -> {
            if (listener != null) {
                listener.onPause();
            }
        });

        // Reads index 0 of StreamingStyleable.streamingView and defaults to true when the
        // attribute is absent; recycle runs in finally so the TypedArray is returned even if the
        // read throws.
        TypedArray array = context.getTheme().obtainStyledAttributes(attrs, StreamingStyleable.streamingView, 0, 0);
        try {
            autoPlay = array.getBoolean(0, true);
        } finally {
            array.recycle();
        }
        // The spinner stays visible from construction until a control refresh hides it.
        progressBar.setVisibility(VISIBLE);
        surfaceHolder = surfaceView.getHolder();
    }

    public void setStreamingViewListener(StreamingListener listener) {
        this.listener = listener;
    }

    /**
     * Creates a new main-looper Handler on every call and keeps it in handler, which
     * getStreamHandler returns; because the view work is posted, the caller's thread does not
     * matter.
     */
    public final void runOnMainThread() {
        handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            updateControls();
            progressBar.setVisibility(GONE);
        });
    }

    /**
     * Exactly one of the two buttons is visible: stopped shows play and hides stop, otherwise the
     * reverse.
     */
    public final void updateControls() {
        container.setVisibility(VISIBLE);
        if (stopped) {
            playButton.setVisibility(VISIBLE);
            stopButton.setVisibility(GONE);
        } else {
            playButton.setVisibility(GONE);
            stopButton.setVisibility(VISIBLE);
        }
    }

    public final void togglePlayback() {
        if (!ready) {
            // Cleared before the refresh is posted, so that refresh shows the stop button.
            stopped = false;
            StreamingHandlerHolder holder = new StreamingHandlerHolder(new Object() {}, surfaceHolder);
            player = holder;
            // Copied into a local so the posted task plays the URL held at call time, even if
            // streamUrl changes before the task runs.
            String url = streamUrl;
            // playback starts on the player's own handler
            holder.handler.post(() -> holder.play(url));
            runOnMainThread();
        } else {
            // This branch updates the views directly on the calling thread rather than posting to
            // the main looper.
            updateControls();
            progressBar.setVisibility(GONE);
        }
    }

    public final void stopPlayback() {
        // Does nothing when no player has been created yet.
        if(player == null) return;
        MediaPlayer mediaPlayer = player.mediaPlayer;
        if (mediaPlayer != null) {
            try {
                // stop throws IllegalStateException when the engine is not in a stoppable state;
                // the exception is logged and release still runs.
                mediaPlayer.stop();
            } catch (IllegalStateException exception) {
                Logger2.logger.e(exception, "stop: player engine has not been initialized", new Object[0]);
            }
            player.mediaPlayer.release();
            // Cleared after release so a second stopPlayback skips the stop and release calls.
            player.mediaPlayer = null;
        }
        // Set even when the player had no MediaPlayer, so the next refresh shows the play button.
        stopped = true;
    }

    public StreamingListener getStreamingViewListener() {
        return listener;
    }

    public boolean isForceRestartWhenResume() {
        return forceRestartWhenResume;
    }

    public boolean isStopped() {
        return stopped;
    }

    /** The main-thread handler of the last control update (null before the first one). */
    public Handler getStreamHandler() {
        return handler;
    }

    public void setForceRestartWhenResume(boolean forceRestartWhenResume) {
        this.forceRestartWhenResume = forceRestartWhenResume;
    }

    public interface StreamingListener {
        void onPlay();

        void onStop();

        void onPause();
    }
}
