/*
 * Keeps a map entry only when its value is non-null; the key is not checked.
 */
package app.deeplink.url;

import java.util.Map;
import java.util.function.Predicate;

public final class NonNullEntryFilter implements Predicate {
    @Override
    public final boolean test(Object obj) {
        return ((Map.Entry) obj).getValue() != null;
    }
}
