// Stand-in for the Airship push SDK (not served here; its notification provider under the name the app imports):
// builds a notification for a push; subclasses extend the builder in onExtendBuilder. Here it sets the alert text.
package notifications;

import android.content.Context;
import androidx.core.app.NotificationCompat;
import com.urbanairship.AirshipConfigOptions;

public class NotificationProvider {
    protected final Context context;
    protected final AirshipConfigOptions configOptions;

    public NotificationProvider(Context context, AirshipConfigOptions configOptions) {
        this.context = context;
        this.configOptions = configOptions;
    }

    public NotificationCompat.Builder onExtendBuilder(Context context, NotificationCompat.Builder builder,
            NotificationArguments arguments) {
        return builder.setContentText(arguments.message.c());
    }
}
