package app.core.parcel;

import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * Interface to help support safer Parcelable objects.
 */
public interface SafeParcelable extends Parcelable {
    /**
     * A string to use as a null value.
     */
    public static final @NonNull
    String NULL = "SAFE_PARCELABLE_NULL_STRING";
}
