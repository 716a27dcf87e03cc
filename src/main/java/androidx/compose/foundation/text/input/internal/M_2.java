/*
 * Constructs a platform ad services LeaveCustomAudienceRequest builder and returns nothing, so no
 * request is built.
 */
package androidx.compose.foundation.text.input.internal;

import android.adservices.customaudience.LeaveCustomAudienceRequest;

public final class M_2 {
    public static void a() {
        new LeaveCustomAudienceRequest.Builder();
    }
}
