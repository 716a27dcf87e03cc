/*
 * Bridges BaseClient's connection-failed listener to listener by passing the ConnectionResult
 * unchanged to f. Nothing else happens on failure.
 */
package auth.parcel;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.c_2;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionFailedAdapter implements BaseClient.ConnectionFailedListener {
    public final c_2.b_2 listener;

    public ConnectionFailedAdapter(c_2.b_2 listener) {
        this.listener = listener;
    }

    @Override
    public final void onConnectionFailed(@NonNull ConnectionResult result) {
        listener.f(result);
    }
}
