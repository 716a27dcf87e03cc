/*
 * Answers whether the running app is an instant app, holding one cached answer and the application
 * context it belongs to in static fields guarded by the class lock.
 */
package app.instantapp;

import android.content.Context;

import androidx.annotation.NonNull;

public final class InstantAppChecker {
    public static Context appContext;
    public static Boolean cachedInstantApp;

    // The result is cached for the application context it was computed for.
    public static synchronized boolean isInstantApp(@NonNull Context context) {
        Context applicationContext;
        applicationContext = context.getApplicationContext();
        Context context2 = appContext;
        // The check is by identity, so any other application context object, or a missing context
        // or answer, forces a fresh PackageManager query.
        if (context2 == null || cachedInstantApp == null || context2 != applicationContext) {
            cachedInstantApp = null;
            cachedInstantApp = Boolean.valueOf(applicationContext.getPackageManager().isInstantApp());
        }
        appContext = applicationContext;
        return cachedInstantApp;
    }
}
