/*
 * Two static pass-throughs: one reads the top-left screen corner from window insets, the other
 * records dropped video frames on a caller's playback metrics builder.
 */
package app.platform;

import android.media.metrics.PlaybackMetrics;
import android.view.RoundedCorner;
import android.view.WindowInsets;

public final class CornerAndDroppedFramesHelper {
    public static RoundedCorner getTopLeftRoundedCorner(WindowInsets w) {
        return w.getRoundedCorner(0); // 0 == TOP_LEFT
    }

    public static void setDroppedFrames(PlaybackMetrics.Builder b, int droppedFrames) {
        b.setVideoFramesDropped(droppedFrames);
    }
}
