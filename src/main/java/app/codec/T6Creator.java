package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class T6Creator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(final Parcel parcel) {

        int num = SafeParcelReader.validateObjectHeader(parcel);
        String str1 = null, str2 = null;
        while (parcel.dataPosition() < num) {

            int header = parcel.readInt();
            char n = (char) header;
            switch (n) {

                case '\u0002' -> str1 = SafeParcelReader.createString(parcel, header);
                case '\u0003' -> str2 = SafeParcelReader.createString(parcel, header);
                default -> SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, num);
        T6Record record = new T6Record(0);
        record.name = str1;
        record.value = str2;
        return record;
    }

    @Override
    public final Object[] newArray(final int size) {

        return new T6Record[size];
    }

}
