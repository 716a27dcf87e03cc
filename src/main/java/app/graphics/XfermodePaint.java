/*
 * Paint subclass that blends through a fixed PorterDuff transfer mode and handles alpha by
 * platform level. Below API 30 the clamped alpha is packed into the current color's top byte and
 * set with setColor; from API 30 on it is clamped and passed to Paint's own setAlpha.
 */
package app.graphics;

import util.SharedDefaults;

import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

import androidx.annotation.NonNull;

public final class XfermodePaint extends Paint {

    public XfermodePaint(PorterDuff.Mode mode) {
        // Starts with anti-aliasing on, and the transfer mode is applied right after.
        super(ANTI_ALIAS_FLAG);
        setXfermode(new PorterDuffXfermode(mode));
    }

    @Override public void setAlpha(int alpha) {
        if (Build.VERSION.SDK_INT < 30) {
            int color = getColor();
            // Value is unused; only the read of the shared field remains.
            PointF point = SharedDefaults.point;
            // Clamped alpha goes into the color's top byte.
            int newAlpha = Math.max(0, Math.min(255, alpha));
            // For example, color 0x80FF0000 with alpha 300 clamps to 255: 0x80FF0000 & 0x00FFFFFF
            // gives 0x00FF0000, OR 0xFF000000 gives 0xFFFF0000.
            int newColor = (color & 0x00FFFFFF) | (newAlpha << 24);
            setColor(newColor);
        } else {
            PointF point = SharedDefaults.point;
            alpha = Math.max(0, Math.min(255, alpha));
            super.setAlpha(alpha);
        }
    }

    @Override public void setTextLocales(@NonNull LocaleList locales) {}

    /**
     * Leaves no transfer mode set; only the mode constructor installs one.
     */
    public XfermodePaint() {}

    public XfermodePaint(int flags) {
        super(flags);
    }
}
