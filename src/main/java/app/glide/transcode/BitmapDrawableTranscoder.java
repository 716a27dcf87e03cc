/*
 * Turns a decoded Bitmap resource into a BitmapDrawable resource bound to the given Resources. It
 * uses Glide's LazyBitmapDrawableResource, so the drawable is created only when requested.
 */
package app.glide.transcode;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;

public final class BitmapDrawableTranscoder implements ResourceTranscoder<Bitmap, BitmapDrawable> {
    public final Resources resources;

    public BitmapDrawableTranscoder(@NonNull Resources resources) {
        this.resources = resources;
    }

    @Override
    public final Resource<BitmapDrawable> transcode(@NonNull Resource<Bitmap> toTranscode, @NonNull Options options) {
        // A null input gives null rather than an empty wrapper.
        return toTranscode == null ? null : LazyBitmapDrawableResource.obtain(this.resources, toTranscode);
    }
}
