// Stand-in for the Airship push SDK (not served here; its push listener under the name the app imports): told of
// each received push.
package pushes;

import com.urbanairship.push.PushMessage;

public interface PushListener {
    void onPushReceived(PushMessage message);
}
