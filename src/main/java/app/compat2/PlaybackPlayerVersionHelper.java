/*
 * Sets a fixed player version string on a playback metrics builder, returning the builder for
 * chaining.
 */
package app.compat2;

import android.media.metrics.PlaybackMetrics;

public final class PlaybackPlayerVersionHelper {
    public static PlaybackMetrics.Builder applyPlayerVersion(PlaybackMetrics.Builder builder) {
        return builder.setPlayerVersion("1.4.1");
    }
}
