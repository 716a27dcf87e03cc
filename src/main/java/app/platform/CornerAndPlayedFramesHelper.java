/*
 * Two static pass-throughs: one reads the top-right screen corner from window insets, the other
 * records played video frames on a caller's playback metrics builder.
 */
package app.platform;

import android.media.metrics.PlaybackMetrics;
import android.view.RoundedCorner;
import android.view.WindowInsets;

public final class CornerAndPlayedFramesHelper {
    public static RoundedCorner getTopRightRoundedCorner(WindowInsets w) {
        return w.getRoundedCorner(1); // 1 == TOP_RIGHT
    }

    public static void setPlayedFrames(PlaybackMetrics.Builder b, int playedFrames) {
        b.setVideoFramesPlayed(playedFrames);
    }
}
