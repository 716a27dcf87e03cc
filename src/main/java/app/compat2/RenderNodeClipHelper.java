/*
 * Static wrappers that turn outline clipping on or off for a RenderNode, and set mandatory system
 * gesture insets on a WindowInsets builder.
 */
package app.compat2;

import android.graphics.Insets;
import android.graphics.RenderNode;
import android.view.WindowInsets;

public final class RenderNodeClipHelper {
    public static void applyClipToOutline(RenderNode instance, boolean clip) {
        instance.setClipToOutline(clip);
    }

    public static void setMandatorySystemGestureInsets(WindowInsets.Builder instance, Insets insets) {
        instance.setMandatorySystemGestureInsets(insets);
    }
}
