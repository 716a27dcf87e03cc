/*
 * Runs the stored callable on the current thread, then posts its result to the callback through
 * the Handler, so the consumer runs on that Handler's thread; all three fields must be set before
 * run.
 */
package app.concurrent;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.core.provider.g_2;
import androidx.core.provider.h_2;
import androidx.core.util.Consumer;

public final class AsyncResultRunnable<T> implements Runnable {
    @NonNull
    public g_2 callable;
    @NonNull
    public h_2 callback;
    @NonNull
    public Handler handler;

    @Override
    public final void run() {
        Object result = null;
        try {
            result = callable.call();
        } catch (Exception ignored) {
            // A failed call delivers a null result.
        }
        h_2 target = callback;
        // Captured as locals so the posted Runnable keeps these values even if the fields change
        // later.
        Object value = result;

        Runnable runnable = new Runnable() {
            @Override
            public final void run() {
                ((Consumer) target).accept(value);
            }
        };


        handler.post(runnable);
    }
}
