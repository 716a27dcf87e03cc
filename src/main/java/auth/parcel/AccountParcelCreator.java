/*
 * Rebuilds an AccountParcelable from a safe-parcel Parcel. It reads tagged fields until the end
 * position from validateObjectHeader, stores ids 1 to 4 and skips any other id. It then checks
 * that reading ended exactly at that position before constructing the object.
 */
package auth.parcel;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AccountParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int headerLength = SafeParcelReader.validateObjectHeader(parcel);

        int versionCode = 0;
        int apiVersion = 0;
        Account account = null;
        GoogleSignInAccount signInAccount = null;

        while (parcel.dataPosition() < headerLength) {
            int readTag = parcel.readInt();

            // The char cast keeps the low 16 bits of the tag as the field id. Missing fields keep
            // their defaults: 0 for the ints and null for the objects.
            switch ((char) readTag) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, readTag);
                    break;
                case 2:
                    account = SafeParcelReader.createParcelable(parcel, readTag, Account.CREATOR);
                    break;
                case 3:
                    apiVersion = SafeParcelReader.readInt(parcel, readTag);
                    break;
                case 4:
                    signInAccount = SafeParcelReader.createParcelable(parcel, readTag, GoogleSignInAccount.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readTag);
                    break;
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, headerLength);

        // Field ids and constructor order match: versionCode, account, apiVersion, then
        // signInAccount.
        return new AccountParcelable(versionCode, account, apiVersion, signInAccount);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AccountParcelable[size];
    }
}
