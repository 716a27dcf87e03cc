/*
 * Static wrapper that sets tappable element insets on a WindowInsets builder.
 */
package app.compat2;

import android.graphics.Insets;
import android.view.WindowInsets;

public final class TappableInsetsHelper {
    public static void setTappableElementInsets(WindowInsets.Builder instance, Insets insets) {
        instance.setTappableElementInsets(insets);
    }
}
