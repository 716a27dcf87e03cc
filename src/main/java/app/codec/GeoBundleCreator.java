package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class GeoBundleCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(final Parcel parcel) {
        int num = SafeParcelReader.validateObjectHeader(parcel);
        double value1 = 0.0;
        double value2 = 0.0;

        while (parcel.dataPosition() < num) {
            int header = parcel.readInt();
            char n = (char) header;
            switch (n) {

                case '\u0002' -> value1 = SafeParcelReader.readDouble(parcel, header);
                case '\u0003' -> value2 = SafeParcelReader.readDouble(parcel, header);
                default -> SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, num);
        ParcelableCoordinatesW4 parcelableCoordinatesW4 = new ParcelableCoordinatesW4(0);
        parcelableCoordinatesW4.u0 = value1;
        parcelableCoordinatesW4.v0 = value2;
        return parcelableCoordinatesW4;
    }

    @Override
    public final Object[] newArray(final int size) {

        return new ParcelableCoordinatesW4[size];
    }

}
