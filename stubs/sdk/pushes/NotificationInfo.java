// Stand-in for the Airship push SDK (not served here; its notification info under the name the app imports): the
// push that a shown notification carries and the notification's id.
package pushes;

import com.urbanairship.push.PushMessage;

public class NotificationInfo {
    public final PushMessage message;
    public final int id;

    public NotificationInfo(PushMessage message, int id) {
        this.message = message;
        this.id = id;
    }
}
