/*
 * Static wrapper that applies a RenderEffect to a RenderNode in one call.
 */
package app.compat2;

import android.graphics.RenderEffect;
import android.graphics.RenderNode;

public final class RenderEffectHelper {
    public static void applyRenderEffect(RenderNode instance, RenderEffect effect) {
        instance.setRenderEffect(effect);
    }
}
