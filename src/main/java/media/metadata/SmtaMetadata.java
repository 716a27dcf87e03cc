/*
 * Immutable pair of a capture frame rate and an SVC temporal layer count, with value equality,
 * hashing and Parcel round-tripping.
 */
package media.metadata;

import media.TrackMetadata;

import android.os.Parcel;
import android.os.Parcelable;

/** {@link TrackMetadata.Entry} containing SVC temporal layer count and capture frame rate. */
public final class SmtaMetadata implements TrackMetadata.Entry {

  public static final Parcelable.Creator<SmtaMetadata> CREATOR =
      new Parcelable.Creator<SmtaMetadata>() {

        @Override
        public SmtaMetadata createFromParcel(Parcel in) {
          return new SmtaMetadata(in);
        }

        @Override
        public SmtaMetadata[] newArray(int size) {
          return new SmtaMetadata[size];
        }
      };

  public final float captureFrameRate;
  public final int svcTemporalLayerCount;

  public SmtaMetadata(float captureFrameRate, int svcTemporalLayerCount) {
    this.captureFrameRate = captureFrameRate;
    this.svcTemporalLayerCount = svcTemporalLayerCount;
  }

  /**
   * Reads the float and then the int, matching writeToParcel.
   */
  public SmtaMetadata(Parcel in) {
    this.captureFrameRate = in.readFloat();
    this.svcTemporalLayerCount = in.readInt();
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || SmtaMetadata.class != obj.getClass()) {
      return false;
    }
    SmtaMetadata other = (SmtaMetadata) obj;
    // Floats compare with ==, so the frame rates must match exactly; for example, 30.0f and
    // 30.000002f differ.
    return (captureFrameRate == other.captureFrameRate)
        && (svcTemporalLayerCount == other.svcTemporalLayerCount);
  }

  @Override
  public int hashCode() {
    int result = 17;
    // Float.hashCode uses the float's bit pattern, and the layer count is then added unchanged.
    // For example, rate 0f and count 2 give (17 * 31 + 0) * 31 + 2 = 16339.
    result = 31 * result + Float.valueOf(captureFrameRate).hashCode();
    result = 31 * result + svcTemporalLayerCount;
    return result;
  }

  @Override
  public String toString() {
    return "smta: captureFrameRate="
        + captureFrameRate
        + ", svcTemporalLayerCount="
        + svcTemporalLayerCount;
  }

  // Parcelable implementation.

  @Override
  public int describeContents() {
    // Zero reports no file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Write order is float then int; the Parcel constructor reads in the same order.
    dest.writeFloat(captureFrameRate);
    dest.writeInt(svcTemporalLayerCount);
  }
}
