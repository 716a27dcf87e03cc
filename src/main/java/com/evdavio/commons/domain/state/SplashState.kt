/*
 * Bundles a loading flag with two optional Handshake values and parcels them as one record. It
 * writes the flag first. Then, for each Handshake, it writes a presence int, followed by that
 * Handshake's own fields inline when it is present.
 */
package com.evdavio.commons.domain.state

import android.os.Parcel
import android.os.Parcelable

class SplashState(
    var loading: Boolean = false,
    var upgrade: Handshake? = null,
    var configuration: Handshake? = null
) : Parcelable {

    private constructor(parcel: Parcel) : this() {
        loading = parcel.readInt() != 0
        // Handshake's CREATOR consumes its fields right here in the stream, so the configuration
        // flag is read only after them.
        upgrade = if (parcel.readInt() != 0) Handshake.CREATOR.createFromParcel(parcel) else null
        configuration = if (parcel.readInt() != 0) Handshake.CREATOR.createFromParcel(parcel) else null
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (loading) 1 else 0)
        if (upgrade == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The safe call is needed because a mutable property cannot be smart cast after the
            // null check above.
            upgrade?.writeToParcel(dest, flags)
        }
        if (configuration == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            configuration?.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SplashState> {
        override fun createFromParcel(parcel: Parcel): SplashState {
            return SplashState(parcel)
        }

        override fun newArray(size: Int): Array<SplashState?> {
            return arrayOfNulls(size)
        }
    }
}
