/*
 * Keeps one process-wide PackageLookup, created lazily under the shared instance's lock on the
 * first getPackageLookup call.
 */
package app.instantapp;

import android.content.Context;

import androidx.annotation.NonNull;

public final class PackageLookupHolder {
    public static final PackageLookupHolder instance = new PackageLookupHolder();
    public PackageLookup lookup = null;

    @NonNull
    public static PackageLookup getPackageLookup(@NonNull Context context) {
        PackageLookup packageLookup;
        PackageLookupHolder packageLookupHolder = instance;
        synchronized (packageLookupHolder) {
            // Only the first caller's context is used, and later context arguments are ignored.
            // The application context is preferred, with the given context as fallback when it is
            // null.
            if (packageLookupHolder.lookup == null) {
                if (context.getApplicationContext() != null) {
                    context = context.getApplicationContext();
                }
                packageLookupHolder.lookup = new PackageLookup(context);
            }
            packageLookup = packageLookupHolder.lookup;
        }
        return packageLookup;
    }
}
