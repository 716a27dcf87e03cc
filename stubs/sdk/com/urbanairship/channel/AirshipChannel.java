// Stand-in for the Airship push SDK (not served here): the device channel and its tags (f reads them, g replaces them).
package com.urbanairship.channel;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class AirshipChannel {
    private final Set<String> tags = new LinkedHashSet<>();

    /** The current tags. */
    public synchronized Set<String> f() {
        return Collections.unmodifiableSet(new LinkedHashSet<>(tags));
    }

    /** Replaces the tags. */
    public synchronized void g(Set<String> newTags) {
        tags.clear();
        tags.addAll(newTags);
    }
}
