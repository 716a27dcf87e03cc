package app.callbacks9

import android.os.Parcel
import android.os.Parcelable

/**
 * The zone tab to open: the final prize (home), the instant wins or the user's codes. Written to a
 * parcel by name. The calls to action name the same tabs FinalPrize, TorsaVik and MyCodes.
 */
enum class RenbeLorPrizeType : Parcelable {
    HOME,
    INSTANT_WIN,
    MY_CODES;

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object {
        val FinalPrize get() = HOME
        val TorsaVik get() = INSTANT_WIN
        val MyCodes get() = MY_CODES

        @JvmField
        val CREATOR = object : Parcelable.Creator<RenbeLorPrizeType> {
            override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<RenbeLorPrizeType>(size)
        }
    }
}
