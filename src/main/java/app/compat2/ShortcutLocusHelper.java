/*
 * Static wrappers that attach a locus id to a shortcut builder, and force a RenderNode onto its
 * own compositing layer with no paint.
 */
package app.compat2;

import android.content.LocusId;
import android.content.pm.ShortcutInfo;
import android.graphics.RenderNode;

public final class ShortcutLocusHelper {
    public static void applyLocusId(ShortcutInfo.Builder instance, LocusId locusId) {
        instance.setLocusId(locusId);
    }

    public static void applyCompositingLayer(RenderNode instance) {
        instance.setUseCompositingLayer(true, null);
    }
}
