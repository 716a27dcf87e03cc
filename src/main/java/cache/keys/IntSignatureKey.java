/*
 * Glide cache key combining an inner key with an int id: the digest gets the inner key's bytes
 * followed by the id's four bytes, and equality and hashing use both fields.
 */
package cache.keys;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import util.HexDigits;

public final class IntSignatureKey implements Key {
    public final int id;
    public final Key key;

    public IntSignatureKey(int id, Key key) {
        this.id = id;
        this.key = key;
    }

    @Override // cachekey.Key
    public final void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        this.key.updateDiskCacheKey(messageDigest);
        // ByteBuffer writes big-endian, so id 1 appends bytes 00 00 00 01 after the inner key's
        // contribution.
        messageDigest.update(ByteBuffer.allocate(4).putInt(this.id).array());
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (!(obj instanceof IntSignatureKey)) {
            return false;
        }
        IntSignatureKey intSignatureKey = (IntSignatureKey) obj;
        return this.id == intSignatureKey.id && this.key.equals(intSignatureKey.key);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int id = this.id;
        Key key = this.key;
        // Passes the same pair that equals compares, id and key, to HexDigits.hash.
        return HexDigits.hash(id, key);
    }
}
