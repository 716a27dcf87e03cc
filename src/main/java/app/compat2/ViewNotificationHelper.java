/*
 * Static wrappers that hand notification handling to a fixed delegate package, shift a RenderNode
 * horizontally by an offset, and opt a View out of forced dark mode.
 */
package app.compat2;

import android.app.NotificationManager;
import android.graphics.RenderNode;
import android.view.View;

public final class ViewNotificationHelper {
    public static void enableNotificationDelegate(NotificationManager instance) {
        instance.setNotificationDelegate("com.google.android.gms");
    }

    public static void offsetRenderNode(RenderNode instance, int offset) {
        instance.offsetLeftAndRight(offset);
    }

    public static void disableForceDark(View instance) {
        instance.setForceDarkAllowed(false);
    }
}
