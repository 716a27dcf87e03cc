package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class T5Creator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(final Parcel parcel) {

        int num1 = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        int num2 = 0;
        while (parcel.dataPosition() < num1) {

            int header = parcel.readInt();
            char n = (char) header;
            switch (n) {

                case '\u0002' -> num2 = SafeParcelReader.readInt(parcel, header);
                case '\u0003' -> str = SafeParcelReader.createString(parcel, header);
                default -> SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, num1);
        T5Record record = new T5Record(0);
        record.number = num2;
        record.text = str;
        return record;
    }

    @Override
    public final Object[] newArray(final int size) {

        return new T5Record[size];
    }

}
