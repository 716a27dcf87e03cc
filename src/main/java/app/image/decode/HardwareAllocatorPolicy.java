/*
 * Sets allocator 3 on the decoder; DownsamplingHeaderListener calls it when hardware config is
 * allowed.
 */
package app.image.decode;

import android.graphics.ImageDecoder;

public final class HardwareAllocatorPolicy {

    public static void applyHardwareAllocator(ImageDecoder imageDecoder) {
        imageDecoder.setAllocator(3);
    }
}
