/*
 * Static wrappers that start a WindowInsets builder seeded from existing insets, and set a
 * RenderNode's alpha.
 */
package app.compat2;

import android.graphics.RenderNode;
import android.view.WindowInsets;

public final class InsetsBuilderHelper {
    public static WindowInsets.Builder createInsetsBuilder(WindowInsets windowInsets) {
        return new WindowInsets.Builder(windowInsets);
    }

    public static void applyAlpha(RenderNode instance, float alpha) {
        instance.setAlpha(alpha);
    }
}
