/*
 * Runs work on two sides: a background executor wrapping the given ExecutorService, and a
 * main-thread executor that posts to a Handler on the main Looper. The coroutine dispatcher is
 * built once, in the constructor, from that background executor. getCoroutineDispatcher therefore
 * returns the same object every time rather than using the interface default.
 */
package taskexecutor;

import X4.u_2;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import app.coroutines.b0_2;
import app.coroutines.c0_2;

public final class DefaultTaskExecutor implements TaskExecutor {

    public final Handler mainHandler;

    public final MainThreadExecutor mainExecutor;

    public final u_2 backgroundExecutor;

    public final b0_2 coroutineDispatcher;

    public DefaultTaskExecutor(@NonNull ExecutorService backgroundExecutorService) {
        mainHandler = new Handler(Looper.getMainLooper());
        mainExecutor = new MainThreadExecutor();
        backgroundExecutor = new u_2(backgroundExecutorService);
        // Must come after backgroundExecutor is assigned, since it is built from that field.
        coroutineDispatcher = c0_2.a(backgroundExecutor);
    }

    @NonNull
    @Override
    public MainThreadExecutor getMainExecutor() {
        return mainExecutor;
    }

    @NonNull
    @Override
    public b0_2 getCoroutineDispatcher() {
        return coroutineDispatcher;
    }

    @NonNull
    @Override
    public u_2 getBackgroundExecutor() {
        return backgroundExecutor;
    }

    /**
     * An inner class, so each instance uses its owning executor's mainHandler. Commands posted
     * here run later on the main thread.
     */
    public final class MainThreadExecutor implements Executor {
        @Override
        public void execute(@NonNull Runnable command) {
            mainHandler.post(command);
        }
    }
}
