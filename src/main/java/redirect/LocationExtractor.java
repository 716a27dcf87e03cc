package redirect;

import java.util.LinkedHashMap;

/** Reads where a redirect answer leads from its status, headers and body; null when it is no redirect. */
public interface LocationExtractor {
    Object extractLocation(int statusCode, LinkedHashMap<String, ?> headers, String body);
}
