/*
 * Delivers a client status to the subclass as a ConnectionResult. With status 0, it does nothing
 * if canRetry returns true. Otherwise it sets the client state to 1 and reports code 8 with no
 * intent. Any other status also sets state 1 and reports that status with the pendingIntent found
 * in extras, or null.
 */
package auth.parcel;

import android.app.PendingIntent;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public abstract class PendingIntentResultCallback extends PendingCallback {
    public final BaseClient client;
    public final int statusCode;
    public final Bundle extras;

    public PendingIntentResultCallback(BaseClient client, int statusCode, Bundle extras) {
        super(client);
        this.client = client;
        this.statusCode = statusCode;
        this.extras = extras;
    }

    @Override
    public final void deliver() {
        BaseClient client = this.client;
        int statusCode = this.statusCode;
        PendingIntent intent;
        if (statusCode == 0) {
            if (!canRetry()) {
                client.updateState(1, null);
                notifyResult(new ConnectionResult(8, null));
            }
        } else {
            client.updateState(1, null);
            Bundle bundle = this.extras;
            if (bundle != null) {
                // When extras is null the branch above yields a null intent, so the
                // ConnectionResult is still built without throwing.
                intent = (PendingIntent) bundle.getParcelable("pendingIntent");
            } else {
                intent = null;
            }
            notifyResult(new ConnectionResult(statusCode, intent));
        }
    }

    public abstract void notifyResult(ConnectionResult result);

    public abstract boolean canRetry();
}
