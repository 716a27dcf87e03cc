// Library internals (ML Kit barcode scanning's parcelled barcode result) copied into the program; nothing in the program
// creates this class. Out of the build (build-tools/excluded.txt).
package app.codec;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Rebuilds a BarcodeParcel from a parcel by reading tagged fields, in whatever order they appear,
 * until the object's end position.
 */
public final class BarcodeParcelCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new BarcodeParcel[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Every local starts at null or 0, so a field whose id never appears in the parcel reaches
        // the constructor with that default.
        String displayValue = null;
        PointBundle pointBundle = null;
        EmailInfo emailInfo = null;
        PhoneInfo phoneInfo = null;
        SmsInfo smsInfo = null;
        WifiInfo wifiInfo = null;
        RangeBundle rangeBundle = null;
        GeoPointInfo geoPointInfo = null;
        GeoBundle geoBundle = null;
        DriverLicenseInfo driverLicenseInfo = null;
        Point[] cornerPoints = null;
        String rawValue = null;
        byte[] rawBytes = null;
        int format = 0;
        int valueFormat = 0;
        // validateObjectHeader reads the object header and returns the absolute position where
        // this object's data ends; the loop stops there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting the header to char keeps its low 16 bits, which are the field id; for
            // example, a header of 0x00040001 yields id 1. If an id repeats, the later read
            // overwrites the earlier value.
            switch ((char) header) {
                case 1:
                    format = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    rawValue = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    displayValue = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    rawBytes = SafeParcelReader.createByteArray(parcel, header);
                    break;
                case 5:
                    cornerPoints = SafeParcelReader.createTypedArray(parcel, header, Point.CREATOR);
                    break;
                case 6:
                    valueFormat = SafeParcelReader.readInt(parcel, header);
                    break;
                case 7:
                    pointBundle = SafeParcelReader.createParcelable(parcel, header, PointBundle.CREATOR);
                    break;
                case 8:
                    emailInfo = SafeParcelReader.createParcelable(parcel, header, EmailInfo.CREATOR);
                    break;
                case 9:
                    phoneInfo = SafeParcelReader.createParcelable(parcel, header, PhoneInfo.CREATOR);
                    break;
                case 10:
                    smsInfo = SafeParcelReader.createParcelable(parcel, header, SmsInfo.CREATOR);
                    break;
                case 11:
                    wifiInfo = SafeParcelReader.createParcelable(parcel, header, WifiInfo.CREATOR);
                    break;
                case 12:
                    rangeBundle = SafeParcelReader.createParcelable(parcel, header, RangeBundle.CREATOR);
                    break;
                case 13:
                    geoPointInfo = SafeParcelReader.createParcelable(parcel, header, GeoPointInfo.CREATOR);
                    break;
                case 14:
                    geoBundle = SafeParcelReader.createParcelable(parcel, header, GeoBundle.CREATOR);
                    break;
                case 15:
                    driverLicenseInfo = SafeParcelReader.createParcelable(parcel, header, DriverLicenseInfo.CREATOR);
                    break;
                // An unknown id is skipped by its declared size rather than failing the read, so
                // extra fields from a writer do not break parsing.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if reading did not stop exactly at the end position, for example when a field
        // body ran past the declared object length.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The argument order matches ids 1 to 15 in sequence and must stay in step with the
        // BarcodeParcel constructor's parameter order.
        return new BarcodeParcel(format, rawValue, displayValue, rawBytes, cornerPoints, valueFormat, pointBundle, emailInfo, phoneInfo, smsInfo, wifiInfo, rangeBundle, geoPointInfo, geoBundle, driverLicenseInfo);
    }
}
