/*
 * Static wrappers that build a fixed performance point of 1280 by 720 at 60 frames per second, and
 * set system window insets on a WindowInsets builder.
 */
package app.compat2;

import android.graphics.Insets;
import android.media.MediaCodecInfo;
import android.view.WindowInsets;

public final class PerformancePointHelper {
    public static MediaCodecInfo.VideoCapabilities.PerformancePoint createDefaultPerformancePoint() {
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(1280, 720, 60);
    }

    public static void setSystemWindowInsets(WindowInsets.Builder instance, Insets insets) {
        instance.setSystemWindowInsets(insets);
    }
}
