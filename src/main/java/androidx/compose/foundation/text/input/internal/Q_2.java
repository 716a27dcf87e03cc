/*
 * Constructs a platform AdSelectionConfig builder and returns nothing, so no config is built.
 */
package androidx.compose.foundation.text.input.internal;

import android.adservices.adselection.AdSelectionConfig;

public final class Q_2 {
    public static void c() {
        new AdSelectionConfig.Builder();
    }
}
