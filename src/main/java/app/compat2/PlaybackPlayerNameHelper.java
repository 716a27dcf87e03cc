/*
 * Sets a fixed player name on a playback metrics builder, returning the builder for chaining.
 */
package app.compat2;

import android.media.metrics.PlaybackMetrics;

public final class PlaybackPlayerNameHelper {
    public static PlaybackMetrics.Builder applyPlayerName(PlaybackMetrics.Builder builder) {
        return builder.setPlayerName("AndroidXMedia3");
    }
}
