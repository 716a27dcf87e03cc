/*
 * Holds a single static, raw-typed ConcurrentHashMap shared for concurrent lookups.
 */
package cache.keys;

import java.util.concurrent.ConcurrentHashMap;

public final class SignatureCache {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();
}
