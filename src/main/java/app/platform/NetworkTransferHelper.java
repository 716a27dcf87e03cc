/*
 * Sets the network transfer time, in milliseconds, on a caller's playback metrics builder in
 * place.
 */
package app.platform;

import android.media.metrics.PlaybackMetrics;

public final class NetworkTransferHelper {
    public static void setNetworkTransferDurationMillis(PlaybackMetrics.Builder b, long millis) {
        b.setNetworkTransferDurationMillis(millis);
    }
}
