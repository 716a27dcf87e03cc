/*
 * Sets memory size policy 0 on the decoder; DownsamplingHeaderListener applies it to
 * PREFER_RGB_565 decodes.
 */
package app.image.decode;

import android.graphics.ImageDecoder;

public final class ImageDecoderMemoryPolicies {

    public static void applyLowMemoryPolicy(ImageDecoder imageDecoder) {
        imageDecoder.setMemorySizePolicy(0);
    }
}
