/*
 * Runs one of several deferred actions on the object it was built with, where kind picks both the
 * action and the type target is cast to. Kinds 0 to 3 make one call on a UI or callback object.
 * Every other kind, negatives included, treats target as a ReferenceUpdater and saves its state if
 * it is marked. A kind paired with a target of the wrong type fails with ClassCastException only
 * when run() executes, not at construction.
 */
package app.auth.web;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.capture.CaptureCallbackRegistry;
import app.coroutines.CoroutineLauncher;
import app.coroutines.DispatcherProvider;
import app.coroutines2.ScopeKt;
import app.dispatchers.IoDispatcher;
import app.references.ReferenceState;
import app.references.SharedReferenceHolder;
import app.widgets.StatusRowsTicker;

import com.evdavio.feature.velderio.ui.presenters.widgets.RacesWidgetPresenter;

import io.intercom.android.sdk.IntercomStatusCallback;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ActionRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Map unmodifiableMap = null;
        switch (this.kind) {
            case 0:
                SwipeRefreshLayout swipeRefreshLayout = ((BaseContentFragment) this.target).swipeRefreshLayout;
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(true);
                    return;
                }
                return;
            case 1:
                RacesWidgetPresenter presenter = (RacesWidgetPresenter) this.target;
                DispatcherProvider dispatchers = DispatcherProvider.INSTANCE;
                // Launches a StatusRowsTicker in the scope obtained or created for the presenter,
                // with IoDispatcher.INSTANCE as its dispatcher.
                CoroutineLauncher.launch(ScopeKt.getOrCreateScope(presenter), IoDispatcher.INSTANCE, null, new StatusRowsTicker(presenter, null), 2);
                return;
            case 2:
                ((IntercomStatusCallback) this.target).onSuccess();
                return;
            case 3:
                ((CaptureCallbackRegistry) this.target).runPending();
                return;
            default:
                SharedReferenceHolder.ReferenceUpdater referenceUpdater = (SharedReferenceHolder.ReferenceUpdater) this.target;
                referenceUpdater.pendingTask.set(null);
                // The mark works as a dirty flag. When it is set, the values are copied while the
                // state's own lock is held, so later writes to state.values cannot change the
                // snapshot. The mark is then cleared with the same reference kept, so a second run
                // saves nothing until the mark is set again.
                synchronized (referenceUpdater) {
                    if (referenceUpdater.stateReference.isMarked()) {
                        ReferenceState state = referenceUpdater.stateReference.getReference();
                        synchronized (state) {
                            unmodifiableMap = Collections.unmodifiableMap(new HashMap(state.values));
                        }
                        AtomicMarkableReference<ReferenceState> stateReference = referenceUpdater.stateReference;
                        stateReference.set(stateReference.getReference(), false);
                    }
                }
                // Null here means the state was unmarked. The save runs after the updater's lock
                // is released, so storage work does not hold that lock.
                if (unmodifiableMap != null) {
                    SharedReferenceHolder sharedReferenceHolder = referenceUpdater.owner;
                    sharedReferenceHolder.storage.save(sharedReferenceHolder.id, unmodifiableMap, referenceUpdater.internal);
                    return;
                }
                return;
        }
    }
}
