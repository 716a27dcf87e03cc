package auth.parcel;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;

import io.GoogleApiAvailability;

public final class ResultMapHolder {

    public final SparseIntArray counts;

    public final GoogleApiAvailability client;

    public ResultMapHolder(@NonNull GoogleApiAvailability client) {
        // counts starts empty; client is stored only after the check call returns.
        this.counts = new SparseIntArray();
        JalvedorMapper.checkNotNull(client);
        this.client = client;
    }

}
