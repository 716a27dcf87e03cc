package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class U5Creator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(final Parcel parcel) {

        int num = SafeParcelReader.validateObjectHeader(parcel);
        String str1 = null, str2 = null, str3 = null, str4 = null,
                str5 = null, str6 = null, str7 = null;
        while (parcel.dataPosition() < num) {

            int header = parcel.readInt();
            char n = (char) header;
            switch (n) {

                case '\u0002' -> str1 = SafeParcelReader.createString(parcel, header);
                case '\u0003' -> str2 = SafeParcelReader.createString(parcel, header);
                case '\u0004' -> str3 = SafeParcelReader.createString(parcel, header);
                case '\u0005' -> str4 = SafeParcelReader.createString(parcel, header);
                case '\u0006' -> str5 = SafeParcelReader.createString(parcel, header);
                case '\u0007' -> str6 = SafeParcelReader.createString(parcel, header);
                case '\b' -> str7 = SafeParcelReader.createString(parcel, header);
                default -> SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, num);
        U5Record record = new U5Record(0);
        record.first = str1;
        record.second = str2;
        record.third = str3;
        record.fourth = str4;
        record.fifth = str5;
        record.sixth = str6;
        record.seventh = str7;
        return record;
    }

    @Override
    public final Object[] newArray(final int size) {

        return new U5Record[size];
    }

}
