/*
 * Pairs two values for two interfaces. As a ListenerHolderOwner it exposes a ListenerHolder,
 * completes a TaskCompletionSource with null on release, and refuses holder swaps.
 */
package app.location;

import app.apiinternal.ListenerHolder;
import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.gms.internal.measurement.L_2;
import com.google.android.gms.internal.measurement.i2_2;
import com.google.android.gms.internal.measurement.q_2;

/**
 * Both fields are typed Object and cast per method. For getListenerHolder and release, key must be
 * a ListenerHolder and ctx a TaskCompletionSource.
 */
public final class RequestHolder implements ListenerHolderOwner, L_2 {
    public final Object key;
    public final Object ctx;

    public RequestHolder(Object obj, Object obj1) {
        this.key = obj;
        this.ctx = obj1;
    }

    @Override
    public i2_2 a(q_2 chimeraSettingsContext) {
        i2_2 settings = ((i2_2) this.key).d();
        settings.e((String) this.ctx, chimeraSettingsContext);
        return settings;
    }

    @Override
    public ListenerHolder getListenerHolder() {
        return (ListenerHolder) this.key;
    }

    @Override
    public void release() {
        ((TaskCompletionSource) this.ctx).setResult(null);
    }

    /**
     * Holder swaps are refused with IllegalStateException.
     */
    @Override
    public void setListenerHolder(ListenerHolder listenerHolder) {
        throw new IllegalStateException();
    }
}
