/*
 * Glide cache key around a single non-null object: the disk cache digest takes the object's
 * toString bytes in the Key charset, while equals and hashCode delegate to the object itself.
 */
package cache.keys;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

import com.bumptech.glide.util.Preconditions;

public final class ObjectKey implements Key {
    public final Object value;

    public ObjectKey(@NonNull Object obj) {
        // Rejects null at construction, so the later toString, equals and hashCode calls on value
        // never meet a null.
        Preconditions.checkNotNull(obj, "Argument must not be null");
        this.value = obj;
    }

    @Override // cachekey.Key
    public final void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Two values with equal toString text give the same disk digest even when equals says they
        // differ.
        messageDigest.update(this.value.toString().getBytes(CHARSET));
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj instanceof ObjectKey) {
            return this.value.equals(((ObjectKey) obj).value);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.value.hashCode();
    }

    public final String toString() {
        return "ObjectKey{object=" + this.value + "}";
    }
}
