/*
 * Wraps one context's PackageManager for package queries and decides whether the app on the other
 * side of the current binder call is an instant app.
 */
package app.instantapp;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Process;

import androidx.annotation.NonNull;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

public final class PackageLookup {
    @NonNull
    public final Context context;

    public PackageLookup(@NonNull Context context) {
        this.context = context;
    }

    /**
     * Parameters come flags first, the reverse of PackageManager's order; an unknown package name
     * propagates NameNotFoundException to the caller.
     */
    @ResultIgnorabilityUnspecified
    @NonNull
    public final ApplicationInfo getApplicationInfo(int flags, @NonNull String packageName) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getApplicationInfo(packageName, flags);
    }

    @ResultIgnorabilityUnspecified
    @NonNull
    public final PackageInfo getPackageInfo(int flags, @NonNull String packageName) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getPackageInfo(packageName, flags);
    }

    // Calls from this process use the cached check; others are looked up by the caller's package.
    public final boolean isCallerInstantApp() {
        // Outside a binder transaction, getCallingUid returns this process's own uid, so plain
        // local calls also take this branch and reach the static cache.
        if (Binder.getCallingUid() == Process.myUid()) {
            return InstantAppChecker.isInstantApp(this.context);
        }
        String nameForUid = this.context.getPackageManager().getNameForUid(Binder.getCallingUid());
        // getNameForUid yields null for a uid with no known package, and such callers are reported
        // as not instant.
        if (nameForUid != null) {
            return this.context.getPackageManager().isInstantApp(nameForUid);
        }
        return false;
    }
}
