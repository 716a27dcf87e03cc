/*
 * Configures an Android ImageDecoder from Glide decode Options once the image header has been
 * read. The constructor copies the requested size and four option values. onHeaderDecoded then
 * chooses the allocator through HardwareConfigState and applies a memory policy only for
 * PREFER_RGB_565. It also sets a listener that refuses partial images, scales the source size with
 * the DownsampleStrategy to get the decoder's target size, and, when a color space was requested,
 * picks sRGB or Display P3.
 */
package app.image.decode;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.PreferredColorSpace;

import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.HardwareConfigState;

import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.os.Build;
import android.util.Log;
import android.util.Size;

import androidx.annotation.NonNull;

public final class DownsamplingHeaderListener implements ImageDecoder.OnHeaderDecodedListener {

    public final PreferredColorSpace colorSpace;
    public final DecodeFormat preferredFormat;
    public final boolean allowHardware;
    public final int requestedHeight;
    public final int requestedWidth;

    /**
     * Read from the Options without a null check, and onHeaderDecoded dereferences it
     * unconditionally, so the Options must supply a strategy.
     */
    public final DownsampleStrategy downsampleStrategy;

    public final HardwareConfigState strategy = HardwareConfigState.getInstance();

    public DownsamplingHeaderListener(int requestedWidth, int requestedHeight, @NonNull Options options) {
        this.requestedWidth = requestedWidth;
        this.requestedHeight = requestedHeight;
        this.preferredFormat = options.get(Downsampler.DECODE_FORMAT);
        this.downsampleStrategy = options.get(DownsampleStrategy.OPTION);
        // A missing ALLOW_HARDWARE_CONFIG option counts as false, and checking for null first
        // avoids unboxing a null Boolean.
        this.allowHardware = options.get(Downsampler.ALLOW_HARDWARE_CONFIG) != null && options.get(Downsampler.ALLOW_HARDWARE_CONFIG);
        this.colorSpace = options.get(Downsampler.PREFERRED_COLOR_SPACE);
    }

    @Override // android.graphics.ImageDecoder.OnHeaderDecodedListener
    public final void onHeaderDecoded(@NonNull ImageDecoder imageDecoder, @NonNull ImageDecoder.ImageInfo imageInfo, @NonNull ImageDecoder.Source source) {
        boolean isHardwareConfigAllowed = strategy.isHardwareConfigAllowed(requestedWidth, requestedHeight, allowHardware, false);
        if (isHardwareConfigAllowed) {
            HardwareAllocatorPolicy.applyHardwareAllocator(imageDecoder);
        } else {
            SoftwareAllocatorPolicy.applySoftwareAllocator(imageDecoder);
        }
        // Only PREFER_RGB_565 changes the memory policy; every other format leaves the decoder's
        // default policy.
        if (preferredFormat == DecodeFormat.PREFER_RGB_565) {
            ImageDecoderMemoryPolicies.applyLowMemoryPolicy(imageDecoder);
        }
        imageDecoder.setOnPartialImageListener(new PartialImageIgnorer());
        Size size = imageInfo.getSize();
        // Integer.MIN_VALUE in either requested dimension is replaced by the source dimension,
        // e.g. a request of MIN_VALUE x 300 on a 1200x900 image gives a target of 1200x300.
        int targetWidth = requestedWidth;
        if (targetWidth == Integer.MIN_VALUE) {
            targetWidth = size.getWidth();
        }
        int targetHeight = requestedHeight;
        if (targetHeight == Integer.MIN_VALUE) {
            targetHeight = size.getHeight();
        }
        // One scale factor is applied to both source dimensions, so the aspect ratio is kept. For
        // example, a factor of 0.25 on a 1200x900 image rounds to 300x225.
        float scaleFactor = downsampleStrategy.getScaleFactor(size.getWidth(), size.getHeight(), targetWidth, targetHeight);
        int scaledWidth = Math.round(size.getWidth() * scaleFactor);
        int scaledHeight = Math.round(scaleFactor * size.getHeight());
        if (Log.isLoggable("ImageDecoder", 2)) {
            size.getWidth();
            size.getHeight();
        }
        imageDecoder.setTargetSize(scaledWidth, scaledHeight);
        PreferredColorSpace preferredColorSpace = colorSpace;
        // When no color space preference is set, the decoder's own target color space is left
        // untouched.
        if (preferredColorSpace != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                ColorSpace.Named named = ColorSpace.Named.SRGB;
                // Display P3 is chosen only when it was requested and the source reports a
                // wide-gamut color space; every other case gets sRGB.
                if (preferredColorSpace == PreferredColorSpace.DISPLAY_P3 && imageInfo.getColorSpace() != null && imageInfo.getColorSpace().isWideGamut()) {
                    named = ColorSpace.Named.DISPLAY_P3;
                }
                imageDecoder.setTargetColorSpace(ColorSpace.get(named));
                return;
            }
            imageDecoder.setTargetColorSpace(ColorSpace.get(ColorSpace.Named.SRGB));
        }
    }
}
