/*
 * Casts any object to the platform SegmentFinder type, throwing ClassCastException for a non-null
 * object of another type.
 */
package androidx.compose.foundation.text.input.internal;

import android.text.SegmentFinder;

public final class I_2 {
    public static SegmentFinder a(Object obj) {
        return (SegmentFinder) obj;
    }
}
