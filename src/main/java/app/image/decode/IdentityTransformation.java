package app.image.decode;

import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.load.engine.Resource;

import android.content.Context;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

/**
 * Returns the input resource unchanged. updateDiskCacheKey adds nothing, so applying this leaves any
 * digest as it was.
 */
public final class IdentityTransformation<T> implements Transformation<T> {

    public static final IdentityTransformation INSTANCE = new IdentityTransformation<>();

    @Override // Transformation
    public final void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    }

    @Override // Transformation
    @NonNull
    public final Resource<T> transform(@NonNull Context context, @NonNull Resource<T> resource, int outWidth, int outHeight) {
        return resource;
    }
}
