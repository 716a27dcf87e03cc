/*
 * Writes tagged fields into a Parcel. Every writeX method takes a field id and writes nothing at
 * all for a null value; otherwise it calls beginHeader, writes the payload with the matching
 * Parcel method, then calls finishHeader with the position beginHeader returned, which goes back
 * and fills in the payload's byte size. writeShortHeader instead packs id and size into one int
 * for callers that already know the size. The data position must not end before the start between
 * beginHeader and finishHeader, because the size is computed as end minus start.
 */
package app.core.parcel;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.List;

public final class SafeParcelWriter {


    /**
     * Writes a header that packs the field id and the size into a single int.
     */
    public static void writeShortHeader(Parcel parcel, int id, int val) {
        // The id occupies the low 16 bits and the size the high 16: id 3 with size 8 becomes
        // 0x00080003. An id wider than 16 bits overlaps the size, and size bits beyond 16 are
        // shifted out.
        parcel.writeInt(id | (val << 16));
    }

    /**
     * Writes a header with a placeholder size and returns the position where the data starts.
     */
    public static int beginHeader(Parcel parcel, int id) {
        // All ones in the high half give the header form whose size is in the next int, written
        // here as a zero placeholder.
        parcel.writeInt(id | 0xffff0000);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /**
     * Fills in the size of the data written since the given start position.
     */
    public static void finishHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        // The placeholder sits four bytes before start: with start 100 and end 124, 24 is written
        // at 96 and the position returns to 124 so later writes append.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }


    public static void writeBundle(
            @NonNull Parcel parcel,
            int id, @NonNull Bundle val) {
        // Despite the annotation, a null bundle is skipped and no header is written, so the field
        // is simply absent from the parcel.
        if (val == null)
            return;
        id = beginHeader(parcel, id);
        parcel.writeBundle(val);
        finishHeader(parcel, id);
    }


    public static void writeByteArray(
            @NonNull Parcel parcel,
            int id, @NonNull byte[] iBinder) {
        if (iBinder == null) {
            return;
        }
        int startPos = beginHeader(parcel, id);
        parcel.writeByteArray(iBinder);
        finishHeader(parcel, startPos);
    }


    public static void writeBinder(
            @NonNull Parcel parcel, int id, @NonNull IBinder iBinder) {
        if (iBinder == null) {
            return;
        }
        int startPos = beginHeader(parcel, id);
        parcel.writeStrongBinder(iBinder);
        finishHeader(parcel, startPos);
    }

    public static void writeIntArray(
            @NonNull Parcel parcel,
            int id, @NonNull int[] values
    ) {
        if (values == null) {
            return;
        }
        int startPos = beginHeader(parcel, id);
        parcel.writeIntArray(values);
        finishHeader(parcel, startPos);
    }

    public static void writeIntList(@NonNull Parcel parcel,
                                    int id,
                                    @NonNull List<Integer> values) {
        if (values == null) {
            return;
        }
        int startPos = beginHeader(parcel, id);
        // Stored as a count followed by each int; a null element fails when unboxed for writeInt.
        int count = values.size();
        parcel.writeInt(count);
        for (int i = 0; i < count; i++) {
            parcel.writeInt(values.get(i));
        }
        finishHeader(parcel, startPos);
    }

    public static void writeParcelable(
            @NonNull Parcel parcel, int id,
            @NonNull Parcelable parcelable, int parcelableFlags) {
        if (parcelable == null) {
            return;
        }
        int startPos = beginHeader(parcel, id);
        // The Parcelable writes its own fields in place, and finishHeader then records how many
        // bytes it used.
        parcelable.writeToParcel(parcel, parcelableFlags);
        finishHeader(parcel, startPos);
    }

    /**
     * Writes a String value into the given Parcel.
     */
    public static void writeString(@NonNull Parcel parcel,
                                   int id,
                                   @NonNull String s) {
        if (s == null) {
            return;
        }
        int startPos = beginHeader(parcel, id);
        parcel.writeString(s);
        finishHeader(parcel, startPos);
    }

    public static void writeStringArray(
            @NonNull Parcel parcel, int id,
            @NonNull String[] strings) {
        if (strings == null) {
            return;
        }
        int startPos = beginHeader(parcel, id);
        parcel.writeStringArray(strings);
        finishHeader(parcel, startPos);
    }

    public static void writeStringList(@NonNull Parcel parcel, int id,
                                       @NonNull List<String> strings) {
        if (strings == null) {
            return;
        }
        int startPos = beginHeader(parcel, id);
        parcel.writeStringList(strings);
        finishHeader(parcel, startPos);
    }

    public static void writeParcelableArray(
            @NonNull Parcel parcel,
            int id, @NonNull Parcelable[] array,
            int parcelableFlags) {
        if (array == null) {
            return;
        }
        int startPos = beginHeader(parcel, id);
        int count = array.length;
        parcel.writeInt(count);
        for (int i = 0; i < count; i++) {
            Parcelable p = array[i];
            if (p == null) {
                // A null element is written as a bare 0 with no payload.
                parcel.writeInt(0);
            } else {
                // Each element is prefixed by its size, filled in after writing it
                int sizePos = parcel.dataPosition();
                // This 1 only reserves the slot that the element's byte size overwrites, e.g. an
                // element written from 200 to 216 stores 16 at 196.
                parcel.writeInt(1);
                int dataStart = parcel.dataPosition();
                p.writeToParcel(parcel, parcelableFlags);
                int dataEnd = parcel.dataPosition();
                parcel.setDataPosition(sizePos);
                parcel.writeInt(dataEnd - dataStart);
                parcel.setDataPosition(dataEnd);
            }
        }
        finishHeader(parcel, startPos);
    }

    public static void writeParcelableList(
            @NonNull Parcel parcel, int id,
            @NonNull List<? extends Parcelable> list) {
        if (list == null) {
            return;
        }
        int startPos = beginHeader(parcel, id);
        int count = list.size();
        parcel.writeInt(count);
        for (int i = 0; i < count; i++) {
            Parcelable p = list.get(i);
            if (p == null) {
                parcel.writeInt(0);
            } else {
                int sizePos = parcel.dataPosition();
                parcel.writeInt(1);
                int dataStart = parcel.dataPosition();
                // Elements are always written with flags 0, since this method takes no flags
                // parameter.
                p.writeToParcel(parcel, 0);
                int dataEnd = parcel.dataPosition();
                parcel.setDataPosition(sizePos);
                parcel.writeInt(dataEnd - dataStart);
                parcel.setDataPosition(dataEnd);
            }
        }
        finishHeader(parcel, startPos);
    }
}
