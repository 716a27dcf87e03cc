package app.core.parcel;

/**
 * Base {@link android.os.Parcelable} class which implements {@link android.os.Parcelable#describeContents()}.
 */
public abstract class SafeParcelableBase implements SafeParcelable {

    @Override
    public final int describeContents() {
        // Always 0, and subclasses cannot change it since the method is final.
        return 0;
    }
}
