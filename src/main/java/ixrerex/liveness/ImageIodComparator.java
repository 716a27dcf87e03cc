/*
 * Compares two liveness images by IOD, substituting Integer.MAX_VALUE when an image has none, and
 * passes the second image's value before the first to Su.b_2.b.
 */
package ixrerex.liveness;

import com.ixrerex.liveness.image.LivenessImageData;

import java.util.Comparator;

/**
 * Orders images by descending IOD; a missing IOD counts as {@code Integer.MAX_VALUE}.
 */
public final class ImageIodComparator implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        Integer iod2 = ((LivenessImageData) t2).getIod();
        int i = Integer.MAX_VALUE;
        int intValue = iod2 != null ? iod2.intValue() : Integer.MAX_VALUE;
        Integer iod3 = ((LivenessImageData) t).getIod();
        if (iod3 != null) {
            i = iod3.intValue();
        }
        return Su.b_2.b(intValue, i);
    }
}
