// Stand-in for the Airship push SDK (not served here): the channel's registration; c gives the channel id.
package com.urbanairship.channel;

import java.util.UUID;

public class ChannelRegistration {
    private final String channelId = UUID.randomUUID().toString();

    /** The channel id. */
    public String c() {
        return channelId;
    }
}
