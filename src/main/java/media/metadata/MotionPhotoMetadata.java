/*
 * Immutable record of five long values: the start position and size of a photo and of a video,
 * plus a photo presentation timestamp. It offers value equality, hashing, a readable string and
 * Parcel round-tripping.
 */
package media.metadata;

import media.TrackMetadata;

import android.os.Parcel;
import android.os.Parcelable;

import primitives.LongHashing;

/** A {@link TrackMetadata.Entry} for motion photos. */
public final class MotionPhotoMetadata implements TrackMetadata.Entry {

  /**
   * Rebuilds through the Parcel constructor, so reading follows the write order in writeToParcel.
   */
  public static final Parcelable.Creator<MotionPhotoMetadata> CREATOR =
      new Parcelable.Creator<MotionPhotoMetadata>() {

        @Override
        public MotionPhotoMetadata createFromParcel(Parcel in) {
          return new MotionPhotoMetadata(in);
        }

        @Override
        public MotionPhotoMetadata[] newArray(int size) {
          return new MotionPhotoMetadata[size];
        }
      };

  public final long photoStartPosition;
  public final long photoSize;
  public final long photoPresentationTimestampUs;
  public final long videoStartPosition;
  public final long videoSize;

  public MotionPhotoMetadata(
      long photoStartPosition,
      long photoSize,
      long photoPresentationTimestampUs,
      long videoStartPosition,
      long videoSize) {
    this.photoStartPosition = photoStartPosition;
    this.photoSize = photoSize;
    this.photoPresentationTimestampUs = photoPresentationTimestampUs;
    this.videoStartPosition = videoStartPosition;
    this.videoSize = videoSize;
  }

  /**
   * Reads in the exact order writeToParcel writes. Since all five fields are longs, a swapped
   * order would not fail but would mix up fields.
   */
  public MotionPhotoMetadata(Parcel in) {
    photoStartPosition = in.readLong();
    photoSize = in.readLong();
    photoPresentationTimestampUs = in.readLong();
    videoStartPosition = in.readLong();
    videoSize = in.readLong();
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // Requires the exact class, so objects of any other type, even another entry type, are never
    // equal.
    if (obj == null || MotionPhotoMetadata.class != obj.getClass()) {
      return false;
    }
    MotionPhotoMetadata other = (MotionPhotoMetadata) obj;
    return (this.photoStartPosition == other.photoStartPosition)
        && (this.photoSize == other.photoSize)
        && (this.photoPresentationTimestampUs == other.photoPresentationTimestampUs)
        && (this.videoStartPosition == other.videoStartPosition)
        && (this.videoSize == other.videoSize);
  }

  @Override
  public int hashCode() {
    // Starts at 17 and folds in each field with multiplier 31 in declaration order, covering the
    // same five fields as equals.
    int result = 17;
    result = 31 * result + LongHashing.hash(photoStartPosition);
    result = 31 * result + LongHashing.hash(photoSize);
    result = 31 * result + LongHashing.hash(photoPresentationTimestampUs);
    result = 31 * result + LongHashing.hash(videoStartPosition);
    result = 31 * result + LongHashing.hash(videoSize);
    return result;
  }

  @Override
  public String toString() {
    return "Motion photo metadata: photoStartPosition="
        + photoStartPosition
        + ", photoSize="
        + photoSize
        + ", photoPresentationTimestampUs="
        + photoPresentationTimestampUs
        + ", videoStartPosition="
        + videoStartPosition
        + ", videoSize="
        + videoSize;
  }

  // Parcelable implementation.

  @Override
  public int describeContents() {
    // Zero reports no file descriptors in the parceled content.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // This order is the wire format read back by the Parcel constructor; change both sides
    // together.
    dest.writeLong(photoStartPosition);
    dest.writeLong(photoSize);
    dest.writeLong(photoPresentationTimestampUs);
    dest.writeLong(videoStartPosition);
    dest.writeLong(videoSize);
  }
}
