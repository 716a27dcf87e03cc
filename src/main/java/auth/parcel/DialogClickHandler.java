/*
 * Base dialog button listener that runs the subclass action and swallows
 * ActivityNotFoundException. The finally block dismisses the dialog whether run returns, throws
 * that exception, or throws anything else.
 */
package auth.parcel;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.os.Build;

public abstract class DialogClickHandler implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        try {
            run();
        } catch (ActivityNotFoundException ignored) {
            // the result of this check is not used
            Build.FINGERPRINT.contains("generic");
        } finally {
            dialogInterface.dismiss();
        }
    }

    public abstract void run();
}
