/*
 * Dialog action that calls startActivityForResult with request code 2 on the stored activity. A
 * null intent starts nothing, and DialogClickHandler still dismisses the dialog.
 */
package auth.parcel;

import android.content.Intent;

import android.app.Activity;

public final class IntentStartCallback extends DialogClickHandler {
    public final Object activity;
    public final Intent intent;

    public IntentStartCallback(Intent intent, Activity activity) {
        this.intent = intent;
        this.activity = activity;
    }

    @Override
    public final void run() {
        Intent localIntent = this.intent;
        if (localIntent != null) {
            ((Activity) activity).startActivityForResult(localIntent, 2);
        }
    }
}
