/*
 * Forwards BaseClient connection events to callbacks: onConnected goes to its onConnected, and the
 * suspension's int n goes unchanged to h.
 */
package auth.parcel;

import com.google.android.gms.common.api.c_2;

public final class ConnectionCallbacksAdapter implements BaseClient.ConnectionCallbacks {
    public final c_2.a_2 callbacks;

    public ConnectionCallbacksAdapter(c_2.a_2 callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public final void onConnectionSuspended(int n) {
        callbacks.h(n);
    }

    @Override
    public final void onConnected() {
        callbacks.onConnected();
    }
}
