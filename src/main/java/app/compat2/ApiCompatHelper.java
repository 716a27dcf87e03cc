/*
 * Static one-call wrappers over newer Android APIs: a new WindowInsets builder, marking a shortcut
 * long-lived, a blend-mode colour fill, an overlapping-rendering hint on a RenderNode, and turning
 * on TLS session tickets for a socket.
 */
package app.compat2;

import android.content.pm.ShortcutInfo;
import android.graphics.BlendMode;
import android.graphics.Canvas;
import android.graphics.RenderNode;
import android.net.ssl.SSLSockets;
import android.view.WindowInsets;

import javax.net.ssl.SSLSocket;

public final class ApiCompatHelper {

    public static WindowInsets.Builder createInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    public static void applyLongLived(ShortcutInfo.Builder instance, boolean longLived) {
        instance.setLongLived(longLived);
    }

    public static void drawColorWithBlendMode(Canvas instance, BlendMode mode) {
        // Colour 0 is fully transparent black, so the visible result depends entirely on the blend
        // mode; with CLEAR, for example, the canvas is wiped.
        instance.drawColor(0, mode);
    }

    public static void enableOverlappingRendering(RenderNode instance) {
        instance.setHasOverlappingRendering(true);
    }

    public static void setUseSessionTickets(SSLSocket sSLSocket) {
        SSLSockets.setUseSessionTickets(sSLSocket, true);
    }
}
