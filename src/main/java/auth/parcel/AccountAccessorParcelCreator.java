/*
 * Rebuilds an AccountAccessorParcelable from a Parcel in the safe-parcel layout. It validates the
 * object header to find where the object ends, then reads tagged fields in any order until that
 * position. It stores field ids 1 to 5, skips unknown ids, and finally checks that reading stopped
 * exactly at the end.
 */
package auth.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import com.google.android.gms.common.ConnectionResult;

public final class AccountAccessorParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int headerLength = SafeParcelReader.validateObjectHeader(parcel);

        // These defaults apply to any field missing from the parcel: 0, null and false.
        int versionCode = 0;
        IBinder accountBinder = null;
        ConnectionResult connectionResult = null;
        boolean resolved = false;
        boolean saveDefaultAccount = false;

        while (parcel.dataPosition() < headerLength) {
            int readTag = parcel.readInt();

            // The char cast keeps only the low 16 bits of the tag. For example, a tag of
            // 0x00040002 selects case 2.
            switch ((char) readTag) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, readTag);
                    break;
                case 2:
                    accountBinder = SafeParcelReader.readIBinder(parcel, readTag);
                    break;
                case 3:
                    connectionResult = SafeParcelReader.createParcelable(parcel, readTag, ConnectionResult.CREATOR);
                    break;
                case 4:
                    resolved = SafeParcelReader.readBoolean(parcel, readTag);
                    break;
                case 5:
                    saveDefaultAccount = SafeParcelReader.readBoolean(parcel, readTag);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readTag);
                    break;
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, headerLength);

        return new AccountAccessorParcelable(versionCode, accountBinder, connectionResult, resolved, saveDefaultAccount);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AccountAccessorParcelable[size];
    }
}
