/*
 * Immutable value, passed through a Parcel, that holds a version code, an optional account binder,
 * a ConnectionResult and two flags. writeToParcel emits the fields under ids 1 to 5, the same ids
 * AccountAccessorParcelCreator reads back through CREATOR. equals compares connection results
 * first. It then converts each binder to an AccountAccessor, using either the local object from
 * queryLocalInterface or a new AccountAccessorProxy, and compares the two with
 * JalvedorStakeMapper.areEqual.
 */
package auth.parcel;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import app.core.parcel.SafeParcelableBase;
import app.core.parcel.SafeParcelWriter;

import com.google.android.gms.common.ConnectionResult;

public final class AccountAccessorParcelable extends SafeParcelableBase {

    /**
     * CREATOR is the Parcelable creator that the Android framework looks up to unmarshal this
     * class.
     */
    public static final Parcelable.Creator<AccountAccessorParcelable> CREATOR = new AccountAccessorParcelCreator();

    public final int versionCode;

    public final IBinder accountBinder;

    public final ConnectionResult connectionResult;

    public final boolean resolved;

    public final boolean saveDefaultAccount;

    public AccountAccessorParcelable(int versionCode, IBinder accountBinder, ConnectionResult connectionResult, boolean resolved, boolean saveDefaultAccount) {
        this.versionCode = versionCode;
        this.accountBinder = accountBinder;
        this.connectionResult = connectionResult;
        this.resolved = resolved;
        this.saveDefaultAccount = saveDefaultAccount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        } else if (this == obj) {
            return true;
        } else if (!(obj instanceof AccountAccessorParcelable)) {
            return false;
        } else {
            AccountAccessorParcelable other = (AccountAccessorParcelable) obj;
            // connectionResult is dereferenced without a null check, so this object needs a
            // non-null result here.
            if (!this.connectionResult.equals(other.connectionResult)) {
                return false;
            } else {
                AccountAccessor otherAccessor = null;
                // A null binder maps to a null accessor, so two objects without binders reach
                // areEqual with two nulls.
                IBinder accessorBinder = this.accountBinder;
                AccountAccessor accessor;
                if (accessorBinder == null) {
                    accessor = null;
                } else {
                    // queryLocalInterface returns the in-process implementation registered under
                    // this descriptor, or null for a binder from another process.
                    IInterface queryInterface = accessorBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                    // the value read here is not used
                    int stubValue = AccountAccessor.Stub.CODE;
                    if (queryInterface instanceof AccountAccessor) {
                        accessor = (AccountAccessor) queryInterface;
                    } else {
                        accessor = new AccountAccessorProxy(accessorBinder, "com.google.android.gms.common.internal.IAccountAccessor");
                    }
                }

                // The other object's binder is converted the same way; otherAccessor stays null
                // when that object has no binder.
                IBinder otherBinder = other.accountBinder;
                if (otherBinder != null) {
                    IInterface queryInterface = otherBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                    int otherStubValue = AccountAccessor.Stub.CODE;
                    if (queryInterface instanceof AccountAccessor) {
                        otherAccessor = (AccountAccessor) queryInterface;
                    } else {
                        otherAccessor = new AccountAccessorProxy(otherBinder, "com.google.android.gms.common.internal.IAccountAccessor");
                    }
                }

                return JalvedorStakeMapper.areEqual(accessor, otherAccessor);
            }
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned by beginHeader must reach finishHeader after every field has been
        // written.
        int headerPosition = SafeParcelWriter.beginHeader(parcel, 20293);

        // Each int field gets a short header carrying its field id and 4, followed by the raw int.
        // Booleans are written as 1 or 0 for readBoolean in the creator.
        SafeParcelWriter.writeShortHeader(parcel, 1, 4);
        parcel.writeInt(this.versionCode);

        SafeParcelWriter.writeBinder(parcel, 2, this.accountBinder);
        SafeParcelWriter.writeParcelable(parcel, 3, this.connectionResult, flags);

        SafeParcelWriter.writeShortHeader(parcel, 4, 4);
        parcel.writeInt(this.resolved ? 1 : 0);

        SafeParcelWriter.writeShortHeader(parcel, 5, 4);
        parcel.writeInt(this.saveDefaultAccount ? 1 : 0);

        SafeParcelWriter.finishHeader(parcel, headerPosition);
    }
}
