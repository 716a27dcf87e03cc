package app.location;

import app.tasks.TaskSource;

/**
 * Holds the task that LocationStatusStub fills with the returned status and location.
 */
public final class LocationStatusCallbackStub extends LocationStatusStub {

    public final TaskSource completer;

    public LocationStatusCallbackStub(TaskSource completer) {
        super("com.google.android.gms.location.internal.ILocationStatusCallback");
        this.completer = completer;
    }
}
