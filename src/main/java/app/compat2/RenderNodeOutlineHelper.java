/*
 * Static wrapper that sets the Outline a RenderNode uses for its shape.
 */
package app.compat2;

import android.graphics.Outline;
import android.graphics.RenderNode;

public final class RenderNodeOutlineHelper {
    public static void applyOutline(RenderNode instance, Outline outline) {
        instance.setOutline(outline);
    }
}
