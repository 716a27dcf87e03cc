package app.glide.transcode;

import options.Options;
import resource.Resource;

import bitmap.BitmapDrawableResource;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;

/**
 * Wraps a bitmap resource in a drawable resource using the given Resources.
 */
public final class BitmapDrawableTranscoder implements ResourceTranscoder<Bitmap, BitmapDrawable> {
    public final Resources resources;

    public BitmapDrawableTranscoder(@NonNull Resources resources) {
        this.resources = resources;
    }

    @Override
    public final Resource<BitmapDrawable> transcode(@NonNull Resource<Bitmap> toTranscode, @NonNull Options options) {
        // A null input returns null even though the parameter is marked @NonNull. Unlike the JPEG
        // path, the input is not recycled.
        return toTranscode == null ? null : new BitmapDrawableResource(this.resources, toTranscode);
    }
}
