// Library internals (ML Kit barcode scanning's parcelled barcode result) copied into the program; nothing in the program
// creates this class. Out of the build (build-tools/excluded.txt).
package app.codec;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import app.core.parcel.SafeParcelWriter;
import app.core.parcel.SafeParcelableBase;

/**
 * Holder with final fields for one barcode result: format, raw and display text, raw bytes, corner
 * points and optional typed payloads such as email, phone, SMS, Wi-Fi or geo data, sent across
 * processes as a SafeParcelable.
 */
public final class BarcodeParcel extends SafeParcelableBase {
    /**
     * Read side of writeToParcel: BarcodeParcelCreator maps each field id written below back to
     * the same constructor argument.
     */
    public static final Parcelable.Creator<BarcodeParcel> CREATOR = new BarcodeParcelCreator();
    public final int format;
    public final String rawValue;
    public final String displayValue;
    public final byte[] rawBytes;
    public final Point[] cornerPoints;
    public final int valueFormat;
    public final PointBundle point;
    public final EmailInfo email;
    public final PhoneInfo phone;
    public final SmsInfo sms;
    public final WifiInfo wifi;
    public final RangeBundle range;
    public final GeoPointInfo geoPoint;
    public final GeoBundle geo;
    public final DriverLicenseInfo driverLicense;

    /**
     * Stores every argument as given. The byte and Point arrays are shared with the caller, not
     * copied, so changing them later changes this object.
     */
    public BarcodeParcel(int formatRaw, String rawValue, String displayValue, byte[] rawBytes, Point[] cornerPoints, int valueFormat, PointBundle pointBundle, EmailInfo emailInfo, PhoneInfo phoneInfo, SmsInfo smsInfo, WifiInfo wifiInfo, RangeBundle rangeBundle, GeoPointInfo geoPointInfo, GeoBundle geoBundle, DriverLicenseInfo driverLicenseInfo) {
        this.format = formatRaw;
        this.rawValue = rawValue;
        this.displayValue = displayValue;
        this.rawBytes = rawBytes;
        this.cornerPoints = cornerPoints;
        this.valueFormat = valueFormat;
        this.point = pointBundle;
        this.email = emailInfo;
        this.phone = phoneInfo;
        this.sms = smsInfo;
        this.wifi = wifiInfo;
        this.range = rangeBundle;
        this.geoPoint = geoPointInfo;
        this.geo = geoBundle;
        this.driverLicense = driverLicenseInfo;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // beginHeader returns the position that finishHeader takes at the end to close the object,
        // so every field write must sit between the two calls.
        int beginHeader = SafeParcelWriter.beginHeader(parcel, 20293);
        // Each int uses a short header that declares a 4-byte body, followed by writeInt. Ids 1 to
        // 15 here must match the case labels in BarcodeParcelCreator, or the reader skips the
        // field.
        SafeParcelWriter.writeShortHeader(parcel, 1, 4);
        parcel.writeInt(this.format);
        SafeParcelWriter.writeString(parcel, 2, this.rawValue);
        SafeParcelWriter.writeString(parcel, 3, this.displayValue);
        SafeParcelWriter.writeByteArray(parcel, 4, this.rawBytes);
        // The flags argument i is passed on to each nested parcelable write.
        SafeParcelWriter.writeParcelableArray(parcel, 5, this.cornerPoints, i);
        SafeParcelWriter.writeShortHeader(parcel, 6, 4);
        parcel.writeInt(this.valueFormat);
        // Ids 7 to 15 carry the typed payloads, each written as its own nested parcelable.
        SafeParcelWriter.writeParcelable(parcel, 7, this.point, i);
        SafeParcelWriter.writeParcelable(parcel, 8, this.email, i);
        SafeParcelWriter.writeParcelable(parcel, 9, this.phone, i);
        SafeParcelWriter.writeParcelable(parcel, 10, this.sms, i);
        SafeParcelWriter.writeParcelable(parcel, 11, this.wifi, i);
        SafeParcelWriter.writeParcelable(parcel, 12, this.range, i);
        SafeParcelWriter.writeParcelable(parcel, 13, this.geoPoint, i);
        SafeParcelWriter.writeParcelable(parcel, 14, this.geo, i);
        SafeParcelWriter.writeParcelable(parcel, 15, this.driverLicense, i);
        SafeParcelWriter.finishHeader(parcel, beginHeader);
    }
}
