/*
 * Static wrappers that build a media codec performance point from width, height and frame rate,
 * set a RenderNode's vertical scale, and set system gesture insets on a WindowInsets builder.
 */
package app.compat2;

import android.graphics.Insets;
import android.graphics.RenderNode;
import android.media.MediaCodecInfo;
import android.view.WindowInsets;

public final class InsetsScaleHelper {
    public static MediaCodecInfo.VideoCapabilities.PerformancePoint createPerformancePoint(int width, int height, int frameRate) {
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(width, height, frameRate);
    }

    public static void applyScaleY(RenderNode instance, float scaleY) {
        instance.setScaleY(scaleY);
    }

    public static void setSystemGestureInsets(WindowInsets.Builder instance, Insets insets) {
        instance.setSystemGestureInsets(insets);
    }
}
