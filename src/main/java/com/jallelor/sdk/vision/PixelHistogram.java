/*
 * Counts the pixels for each blue value in a bitmap, then finds the first blue value at which the
 * running count passes a given fraction of all pixels.
 */
package com.jallelor.sdk.vision;

import android.graphics.Bitmap;
import android.graphics.Color;

// Histogram of the blue channel values of a bitmap's pixels.
public final class PixelHistogram {
    private final int[] histogram = new int[256];
    private final int pixelCount;

    public PixelHistogram(Bitmap bitmap) {
        pixelCount = bitmap.getWidth() * bitmap.getHeight();
        int[] pixels = new int[pixelCount];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        for (int i = 0; i < pixelCount; i++) {
            histogram[Color.blue(pixels[i])]++;
        }
    }

    // Entry point taking the histogram and the percentile packed into args.
    public static Object dispatch(Object[] args, int first, int second, int seed) {
        return ((PixelHistogram) args[0]).getPercentileIndex(((Number) args[1]).doubleValue());
    }

    public final int getPercentileIndex(double percentile) {
        // Example: 100 pixels, with 10 in each of bins 0 to 9, and percentile 0.5 give a limit of
        // 50; the running sum first exceeds it at bin 5 (60).
        int limit = (int) (percentile * pixelCount);
        int index = 0;
        for (int i = 0;i<histogram.length;i++) {
            index += histogram[i];
            if (index > limit) {
                return i;
            }
        }
        // This is reached when the sum never exceeds the limit, as with a percentile of 1.0 or
        // more, or an empty bitmap.
        return -1;
    }
}
