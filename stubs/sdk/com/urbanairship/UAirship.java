// Stand-in for the Airship push SDK (not served here): the shared instance with the channel, contact and push manager the app sets up; takeOff (h) makes it (once per application) and calls the ready callback at once. Pushes reach the app through its push manager's deliver (g.deliver), as the service hands them over.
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
    public final com.urbanairship.push.PushManager g;
    private final AirshipConfigOptions airshipConfigOptions;
    private final Application application;

    private UAirship(Application application, AirshipConfigOptions options) {
        this.application = application;
        this.airshipConfigOptions = options;
        this.g = new com.urbanairship.push.PushManager(application);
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

    /** Takes off once per application (a process runs one) and hands the instance to the ready callback. */
    public static void h(Application application, a_2 readyCallback) {
        UAirship airship;
        synchronized (UAirship.class) {
            if (shared == null || shared.application != application) {
                shared = new UAirship(application, new AirshipConfigOptions());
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
