/*
 * Builds a platform GraphemeClusterSegmentFinder that splits the given text into grapheme
 * clusters, using the second argument as its paint.
 */
package androidx.compose.foundation.text.input.internal;

import android.text.GraphemeClusterSegmentFinder;

public final class K_2 {
    public static GraphemeClusterSegmentFinder a(CharSequence charSequence, androidx.compose.ui.text.platform.e_2 textPaint) {
        return new GraphemeClusterSegmentFinder(charSequence, textPaint);
    }
}
