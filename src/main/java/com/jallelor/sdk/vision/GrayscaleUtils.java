/*
 * Crops a region of a bitmap into a new grey ARGB bitmap, works out the screen's physical area
 * from display metrics, and routes packed Object[] arguments to one of the two.
 */
package com.jallelor.sdk.vision;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.util.DisplayMetrics;

public final class GrayscaleUtils {
    public static Bitmap toGrayscale(Bitmap bitmap, int lowerBound, int y, int width, int height) {
        // Example: a 100x80 source with offset (10, 20) and size 50x200 gives a 50x80 output;
        // output rows 60 to 79 have no source pixels and stay transparent.
        Bitmap bitmap2 = Bitmap.createBitmap(Math.min(width, bitmap.getWidth()), Math.min(height, bitmap.getHeight()), Bitmap.Config.ARGB_8888);
        if (bitmap2 == null) {
            return null;
        }
        Canvas canvas = new Canvas(bitmap2);
        Paint paint = new Paint();
        ColorMatrix colorMatrix = new ColorMatrix(new float[]{0.2126f, 0.7152f, 0.0722f, 0.0f, 0.0f, 0.2126f, 0.7152f, 0.0722f, 0.0f, 0.0f, 0.2126f, 0.7152f, 0.0722f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f});
        // Saturation 0 gives every colour channel the same weighted sum of red, green and blue and
        // keeps alpha, so the copy is grey.
        colorMatrix.setSaturation(0.0f);
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        canvas.drawBitmap(bitmap, (float) (-lowerBound), (float) (-y), paint);
        return bitmap2;
    }

    // Physical screen area in square millimetres.
    public static double getScreenSize() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // Pixels over dots per inch give inches, times 25.4 gives millimetres: 1080 px at 400 dpi
        // is 2.7 in, about 68.6 mm.
        double widthMm = displayMetrics.widthPixels / displayMetrics.xdpi * 25.4d;
        return displayMetrics.heightPixels / displayMetrics.ydpi * 25.4d * widthMm;
    }

    // Runs toGrayscale on the packed args when first + second == 1, getScreenSize otherwise.
    public static Object dispatch(Object[] args, int first, int second, int seed) {
        int inverted = ~first;
        if ((first | second) * 624 + ((inverted | second) * 624 + (inverted * -624 + (second * -623 + first * -623))) != 1) {
            return getScreenSize();
        }
        // args must hold the Bitmap, then four Numbers in toGrayscale's parameter order, or a
        // ClassCastException is thrown.
        return toGrayscale((Bitmap) args[0], ((Number) args[1]).intValue(), ((Number) args[2]).intValue(),
                ((Number) args[3]).intValue(), ((Number) args[4]).intValue());
    }
}
