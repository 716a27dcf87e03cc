// Stand-in for the Airship push SDK (not served here): the device channel, its tags (f reads them, g replaces them),
// its registration listeners (l) and registration (h); e registers the channel and tells the listeners its id.
package com.urbanairship.channel;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class AirshipChannel {
    private final Set<String> tags = new LinkedHashSet<>();

    /** Listeners told when the channel is registered. */
    public final List<s_2> l = new CopyOnWriteArrayList<>();
    /** The registration, holding the channel id. */
    public final ChannelRegistration h = new ChannelRegistration();
    /** Channel creation is delayed while set. */
    public boolean p;
    /** Tag registration is enabled while set. */
    public boolean o;

    /** The current tags. */
    public synchronized Set<String> f() {
        return Collections.unmodifiableSet(new LinkedHashSet<>(tags));
    }

    /** Replaces the tags. */
    public synchronized void g(Set<String> newTags) {
        tags.clear();
        tags.addAll(newTags);
    }

    /** Registers the channel (the reason code is not used here) and tells the listeners its id. */
    public void e(int reason) {
        if (p) return;
        for (s_2 listener : l) {
            listener.a(h.c());
        }
    }
}
