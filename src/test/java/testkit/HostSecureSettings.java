package testkit;

import android.content.ContentResolver;
import android.provider.Settings;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSettings;

/**
 * The host's secure settings (robolectric.properties): as on every device, ANDROID_ID has a value, which
 * app.device.DeviceIdProvider reads when the Application starts. Robolectric leaves it unset.
 */
@Implements(Settings.Secure.class)
public class HostSecureSettings extends ShadowSettings.ShadowSecure {
    private static final String DEVICE_ANDROID_ID = "5f3a9c27e1b04d68";

    @Implementation
    protected static String getString(ContentResolver resolver, String name) {
        return withAndroidId(name, ShadowSettings.ShadowSecure.getString(resolver, name));
    }

    @Implementation
    protected static String getStringForUser(ContentResolver resolver, String name, int userHandle) {
        return withAndroidId(name, ShadowSettings.ShadowSecure.getStringForUser(resolver, name, userHandle));
    }

    private static String withAndroidId(String name, String value) {
        return value == null && Settings.Secure.ANDROID_ID.equals(name) ? DEVICE_ANDROID_ID : value;
    }
}
