// Stand-in for the Airship push SDK (not served here; its notification arguments under the name the app imports):
// the push that a notification is built for.
package notifications;

import com.urbanairship.push.PushMessage;

public class NotificationArguments {
    public final PushMessage message;

    public NotificationArguments(PushMessage message) {
        this.message = message;
    }
}
