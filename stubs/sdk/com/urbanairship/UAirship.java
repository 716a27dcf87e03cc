// Stand-in for the Airship push SDK (not served here): the shared instance with the channel, contact and push manager the app sets up; takeOff (h) makes it and calls the ready callback at once. No push is delivered here.
package com.urbanairship;

import android.app.Application;
import com.urbanairship.channel.AirshipChannel;
import com.urbanairship.contacts.Contact;

public class UAirship {
    private static UAirship shared;

    /** The channel. */
    public final AirshipChannel h = new AirshipChannel();
    /** The contact. */
    public final Contact p = new Contact();
    /** The push manager. */
    public final com.urbanairship.push.PushManager g = new com.urbanairship.push.PushManager();
    private final AirshipConfigOptions airshipConfigOptions;

    private UAirship(AirshipConfigOptions options) {
        this.airshipConfigOptions = options;
    }

    public AirshipConfigOptions getAirshipConfigOptions() {
        return airshipConfigOptions;
    }

    /** The shared instance; throws IllegalStateException before takeOff (h). */
    public static synchronized UAirship g() {
        if (shared == null) {
            throw new IllegalStateException("UAirship takeOff (h) was not called");
        }
        return shared;
    }

    /** Takes off once and hands the instance to the ready callback. */
    public static void h(Application application, a_2 readyCallback) {
        UAirship airship;
        synchronized (UAirship.class) {
            if (shared == null) {
                shared = new UAirship(new AirshipConfigOptions());
            }
            airship = shared;
        }
        if (readyCallback != null) {
            readyCallback.f(airship);
        }
    }

    /** Called once Airship is ready. */
    public interface a_2 {
        void f(UAirship airship);
    }
}
