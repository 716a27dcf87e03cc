/*
 * Rebuilds a ModuleInstallRequest from a parcel written by its writeToParcel. It reads field
 * headers until the object's end position, fills modules, flag, tag or label by field id, and
 * skips ids it does not know. Fields missing from the parcel keep their defaults: a null list,
 * false and null strings.
 */
package app.moduleinstall;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

import features.Feature;

public final class ModuleInstallRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList modules = null;
        boolean allowCached = false;
        String tag = null;
        String label = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field id; for example, the
            // header written for field 2 with size 4 is 0x00040002, which gives id 2.
            int fieldId = (char) header;
            if (fieldId == 1) {
                // List elements are read with Feature.CREATOR.
                modules = SafeParcelReader.createTypedList(parcel, header, Feature.CREATOR);
            } else if (fieldId == 2) {
                allowCached = SafeParcelReader.readBoolean(parcel, header);
            } else if (fieldId == 3) {
                tag = SafeParcelReader.createString(parcel, header);
            } else if (fieldId != 4) {
                // Unknown ids are skipped by their declared size, so fields added by a newer
                // writer do not break the read.
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                label = SafeParcelReader.createString(parcel, header);
            }
        }
        // Checks that reading stopped exactly at the object's end before the request is built.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // If field 1 was absent, modules is still null when it reaches the constructor's
        // checkNotNull.
        return new ModuleInstallRequest(modules, allowCached, tag, label);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ModuleInstallRequest[size];
    }
}
