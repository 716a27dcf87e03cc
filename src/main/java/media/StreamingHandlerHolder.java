package media;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.SurfaceHolder;

import java.io.IOException;

import app.core.factory.Logger2;

/**
 * One playback of StreamingView: a MediaPlayer that draws on the view's surface and is driven on
 * its own handler thread. play(url) starts the stream once it is prepared; StreamingView stops and
 * releases the player and clears mediaPlayer. The owner is only kept with it.
 */
public final class StreamingHandlerHolder {
    public final Object owner;
    public final SurfaceHolder surfaceHolder;
    public final Handler handler;
    public MediaPlayer mediaPlayer;

    public StreamingHandlerHolder(Object owner, SurfaceHolder surfaceHolder) {
        this.owner = owner;
        this.surfaceHolder = surfaceHolder;
        HandlerThread thread = new HandlerThread("StreamingPlayer");
        thread.start();
        this.handler = new Handler(thread.getLooper());
    }

    /** Plays the stream at url; a missing url or one the player refuses is logged and nothing plays. */
    public void play(String url) {
        if (url == null || url.isEmpty()) {
            Logger2.logger.d("play: no stream url", new Object[0]);
            return;
        }
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        try {
            player.setAudioAttributes(new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE).build());
            player.setDisplay(surfaceHolder);
            player.setDataSource(url);
            player.setOnPreparedListener(MediaPlayer::start);
            player.prepareAsync();
        } catch (IOException | IllegalArgumentException | IllegalStateException exception) {
            Logger2.logger.e(exception, "play: the stream could not be opened", new Object[0]);
        }
    }
}
