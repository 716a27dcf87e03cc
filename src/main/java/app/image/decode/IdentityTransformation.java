package app.image.decode;

import Fm.Transformation;

import Hm.Resource;

import android.content.Context;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

/**
 * Returns the input resource unchanged. updateDigest adds nothing, so applying this leaves any
 * digest as it was.
 */
public final class IdentityTransformation<T> implements Transformation<T> {

    public static final IdentityTransformation INSTANCE = new IdentityTransformation<>();

    @Override // Fm.Transformation
    public final void updateDigest(@NonNull MessageDigest messageDigest) {
    }

    @Override // Fm.Transformation
    @NonNull
    public final Resource<T> transform(@NonNull Context context, @NonNull Resource<T> resource, int outWidth, int outHeight) {
        return resource;
    }
}
