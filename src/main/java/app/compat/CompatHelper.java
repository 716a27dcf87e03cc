/*
 * Static helpers that narrow platform calls to fixed types: a cast to a back callback, a typed
 * lookup of the messenger extra on an intent, and a typed read of a list of strings from a parcel.
 */
package app.compat;

import android.content.Intent;
import android.os.Messenger;
import android.os.Parcel;
import android.window.OnBackInvokedCallback;

import java.util.ArrayList;

public final class CompatHelper {

    public static OnBackInvokedCallback toBackCallback(Object obj) {
        // A null obj passes through unchanged; any other type throws ClassCastException at the
        // cast.
        return (OnBackInvokedCallback) obj;
    }


    public static Object getClientMessenger(Intent intent) {
        return intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
    }

    @SuppressWarnings("unchecked")
    public static void readStringList(Parcel parcel,
                                      ArrayList outVal,
                                      ClassLoader loader) {
        parcel.readList(
                outVal,
                loader,
                String.class
        );
    }
}
