/*
 * Static wrappers that remove any notification delegate by passing null, and mark a RenderNode's
 * content as overlapping, returning the platform call's boolean.
 */
package app.compat2;

import android.app.NotificationManager;
import android.graphics.RenderNode;

public final class NotificationDelegateHelper {
    public static void clearNotificationDelegate(NotificationManager instance) {
        instance.setNotificationDelegate(null);
    }

    public static boolean setOverlappingRendering(RenderNode instance) {
        return instance.setHasOverlappingRendering(true);
    }
}
