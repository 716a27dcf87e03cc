/*
 * Contract for handing out a background executor, a main-thread executor and a coroutine
 * dispatcher. Implementations must supply the two executors; the dispatcher and
 * executeInBackground have defaults.
 */
package taskexecutor;

import X4.u_2;

import androidx.annotation.NonNull;

import app.coroutines.b0_2;
import app.coroutines.c0_2;

public interface TaskExecutor {
    @NonNull
    default b0_2 getCoroutineDispatcher() {
        return c0_2.a(getBackgroundExecutor());
    }

    @NonNull
    u_2 getBackgroundExecutor();

    @NonNull
    DefaultTaskExecutor.MainThreadExecutor getMainExecutor();

    default void executeInBackground(@NonNull Runnable runnable) {
        getBackgroundExecutor().execute(runnable);
    }
}
