/*
 * Pairs a GoogleApiAvailability with an empty SparseIntArray. A null client makes
 * Preconditions.checkNotNull throw before the field is assigned.
 */
package auth.parcel;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;

import com.google.android.gms.common.GoogleApiAvailability;

public final class ResultMapHolder {

    public final SparseIntArray counts;

    public final GoogleApiAvailability client;

    public ResultMapHolder(@NonNull GoogleApiAvailability client) {
        this.counts = new SparseIntArray();
        com.google.android.gms.common.internal.Preconditions.checkNotNull(client);
        this.client = client;
    }

}
