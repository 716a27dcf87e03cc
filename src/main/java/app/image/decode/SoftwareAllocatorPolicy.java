/*
 * Sets allocator 1 on the decoder; DownsamplingHeaderListener calls it when hardware config is not
 * allowed.
 */
package app.image.decode;

import android.graphics.ImageDecoder;

public final class SoftwareAllocatorPolicy {

    public static void applySoftwareAllocator(ImageDecoder imageDecoder) {
        imageDecoder.setAllocator(1);
    }
}
