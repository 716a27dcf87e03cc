// Stand-in for the Airship push SDK (not served here): the SDK logger, writing to the Android log.
package com.urbanairship;

import android.util.Log;

public final class UALog {
    private static final String TAG = "Airship";

    private UALog() {
    }

    public static void d(String message) {
        Log.d(TAG, message);
    }

    public static void w(String message) {
        Log.w(TAG, message);
    }

    public static void e(Throwable error, String message) {
        Log.e(TAG, message, error);
    }

    /** The message is built only when logged. */
    public static void e(Throwable error, kotlin.jvm.functions.Function0<String> message) {
        Log.e(TAG, message.invoke(), error);
    }
}
