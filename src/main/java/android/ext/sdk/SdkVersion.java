package android.ext.sdk;

import android.os.ext.SdkExtensions;

/**
 * Reads an SDK extension version from the running device at call time.
 */
public final class SdkVersion {

    // 1000000 is the AdServices SDK extension
    public static int getExtensionVersion() {
        return SdkExtensions.getExtensionVersion(1000000);
    }
}
