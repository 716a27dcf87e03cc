// Stand-in for the Airship push SDK (not served here): the listener told of a created channel (a gets its id).
package com.urbanairship.channel;

public interface s_2 {
    void a(String channelId);
}
