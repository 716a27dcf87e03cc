package app.location;

import android.location.Location;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.gms.tasks.Task;

import java.util.Objects;

/**
 * The input field is the TaskCompletionSource that then() fills (the other kinds' members, library
 * internals nothing in the program calls: CallbackHolderLibraryCases.java).
 */
public final class CallbackHolder implements Continuation {
    public Object input;

    public CallbackHolder(Object input) {
        this.input = input;
    }

    /**
     * A failed task must carry an exception; without one, requireNonNull throws instead of failing
     * the TaskCompletionSource.
     */
    @Override
    public Object then(Task task) {
        com.google.android.gms.common.api.Api api = com.google.android.gms.location.LocationServices.API;
        boolean successful = task.isSuccessful();
        Object obj = this.input;
        if (successful) {
            ((TaskCompletionSource) obj).setResult((Location) task.getResult());
        } else {
            Exception exception = task.getException();
            Objects.requireNonNull(exception);
            ((TaskCompletionSource) obj).setException(exception);
        }
        return null;
    }

    public CallbackHolder() {}
}
