/*
 * Glide cache key singleton that adds no bytes to the disk cache digest, so hashing it leaves any
 * digest unchanged.
 */
package cache.keys;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

public final class EmptySignature implements Key {
    /**
     * Shared instance; the class has no state, so one object serves every use.
     */
    public static final EmptySignature INSTANCE = new EmptySignature();

    @Override // cachekey.Key
    public final void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    }

    public final String toString() {
        return "EmptySignature";
    }
}
