/*
 * Constructs a platform GetTopicsRequest builder and returns nothing, so no request is built.
 */
package androidx.compose.foundation.text.input.internal;

import android.adservices.topics.GetTopicsRequest;

public final class y_2 {
    public static void b() {
        new GetTopicsRequest.Builder();
    }
}
