/*
 * Converts a Drawable resource to bytes by dispatching on the drawable's runtime type. Bitmap
 * drawables go through the JPEG transcoder, GIF drawables go through the GIF transcoder, and any
 * other drawable gives null. The caller supplies the pool and both delegates.
 */
package app.glide.transcode;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

public final class DrawableTranscoder implements ResourceTranscoder<Drawable, byte[]> {
    public final BitmapPool bitmapPool;
    public final BitmapJpegTranscoder bitmapTranscoder;
    public final GifBytesTranscoder gifTranscoder;

    public DrawableTranscoder(@NonNull BitmapPool bitmapPool, @NonNull BitmapJpegTranscoder bitmapTranscoder, @NonNull GifBytesTranscoder gifTranscoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapTranscoder = bitmapTranscoder;
        this.gifTranscoder = gifTranscoder;
    }

    @Override
    public final Resource<byte[]> transcode(@NonNull Resource<Drawable> toTranscode, @NonNull Options options) {
        Resource<byte[]> gifBytesResource;
        Drawable drawable = toTranscode.get();
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            // Wraps the bitmap in a pool-backed BitmapResource, because the JPEG transcoder
            // recycles its input once encoded.
            BitmapResource bitmapResource = BitmapResource.obtain(bitmap, this.bitmapPool);
            return this.bitmapTranscoder.transcode(bitmapResource, options);
        }
        // The unchecked cast is sound because the instanceof test has already confirmed the
        // content is a GifDrawable. If the GIF transcoder returns null, control falls through to
        // the final null.
        if ((drawable instanceof GifDrawable) && (gifBytesResource = this.gifTranscoder.transcode((Resource<GifDrawable>) (Resource) toTranscode, options)) != null) {
            return gifBytesResource;
        }
        return null;
    }
}
