/*
 * Static wrapper that sets the DRM type code on a playback metrics builder.
 */
package app.compat2;

import android.media.metrics.PlaybackMetrics;

public final class PlaybackDrmTypeHelper {
    public static void applyDrmType(PlaybackMetrics.Builder builder, int drmType) {
        builder.setDrmType(drmType);
    }
}
