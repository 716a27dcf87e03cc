/*
 * Constructs a platform ad services JoinCustomAudienceRequest builder and returns nothing, so no
 * request is built.
 */
package androidx.compose.foundation.text.input.internal;

import android.adservices.customaudience.JoinCustomAudienceRequest;

public final class N_2 {
    public static void d() {
        new JoinCustomAudienceRequest.Builder();
    }
}
