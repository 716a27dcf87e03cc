/*
 * Immutable parcel value holding a version code, an Account, an API version and a
 * GoogleSignInAccount. writeToParcel writes them under field ids 1 to 4 inside one object header.
 * These are the ids AccountParcelCreator, exposed as CREATOR, reads back, so any change to the ids
 * must be made on both sides.
 */
package auth.parcel;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import app.core.parcel.SafeParcelableBase;
import app.core.parcel.SafeParcelWriter;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class AccountParcelable extends SafeParcelableBase {

    public static final Parcelable.Creator<AccountParcelable> CREATOR = new AccountParcelCreator();

    public final int versionCode;

    public final Account account;

    public final int apiVersion;

    public final GoogleSignInAccount signInAccount;

    public AccountParcelable(int versionCode, Account account, int apiVersion, GoogleSignInAccount signInAccount) {
        this.versionCode = versionCode;
        this.account = account;
        this.apiVersion = apiVersion;
        this.signInAccount = signInAccount;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = SafeParcelWriter.beginHeader(parcel, 20293);

        // The two ints each get a short header with the value 4, then the raw value. The two
        // objects go through writeParcelable with the caller's flags.
        SafeParcelWriter.writeShortHeader(parcel, 1, 4);
        parcel.writeInt(this.versionCode);

        SafeParcelWriter.writeParcelable(parcel, 2, this.account, flags);

        SafeParcelWriter.writeShortHeader(parcel, 3, 4);
        parcel.writeInt(this.apiVersion);

        SafeParcelWriter.writeParcelable(parcel, 4, this.signInAccount, flags);

        SafeParcelWriter.finishHeader(parcel, headerPosition);
    }
}
