package app.callbacks9

import android.os.Parcel
import android.os.Parcelable

/** The two zone competitions: the raffle and the standard one. Written to a parcel by name. */
enum class RenbeLorType : Parcelable {
    Raffle,
    RenbeLor;

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RenbeLorType> {
            override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<RenbeLorType>(size)
        }
    }
}
