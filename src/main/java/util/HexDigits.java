package util;

import com.bumptech.glide.util.Util;

/** Hash helpers for cache keys (Glide's hash accumulation). */
public final class HexDigits {
    private HexDigits() {
    }

    /** Combines an int and an object's hash the way Glide's keys do. */
    public static int hash(int value, Object object) {
        return Util.hashCode(object, Util.hashCode(value));
    }
}
