/*
 * Dialog-related calls to action, each with its own fields and its own CREATOR so it can cross a
 * Parcel. A Parcel holds no field names, so every writeToParcel and its matching createFromParcel
 * must touch the same types in the same order. ErrorDialog nests another call to action, and
 * LimitReached nests any Parcelable, so parceling either one recurses into the nested object.
 * ErrorDialog's constructors carry Jackson's creator annotation.
 */
package app.cta3

import android.os.Parcel
import android.os.Parcelable
import app.parcel2.CallToAction
import com.fasterxml.jackson.annotation.JsonCreator

sealed class DialogEvent : CallToAction() {

    class ErrorDialog @JsonCreator constructor(
        val message: String,
        val title: String,
        val action: CallToAction?,
    ) : DialogEvent() {

        /**
         * The no-argument form gives empty message and title and no action.
         */
        @JsonCreator constructor() : this("", "", null)

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(message)
            dest.writeString(title)
            // A null action is written as a null entry and reads back as null through
            // readParcelable.
            dest.writeParcelable(action, flags)
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<ErrorDialog> = object : Parcelable.Creator<ErrorDialog> {

                // Reads message, title, then the nested action, which is resolved with this
                // class's loader; a null string in either text slot throws at the !!.
                override fun createFromParcel(parcel: Parcel): ErrorDialog =
                    ErrorDialog(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readParcelable(ErrorDialog::class.java.classLoader)
                    )

                override fun newArray(size: Int): Array<out ErrorDialog?> = arrayOfNulls(size)
            }
        }
    }

    class LimitReached(
        val limitType: String,
        val extra: Parcelable?
    ) : DialogEvent() {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(limitType)
            // Extra may be null, and it round-trips as null.
            dest.writeParcelable(extra, flags)
        }

        companion object {
            @JvmField val CREATOR : Parcelable.Creator<LimitReached> = object : Parcelable.Creator<LimitReached> {
                override fun createFromParcel(parcel: Parcel): LimitReached = LimitReached(parcel.readString()!!, parcel.readParcelable(LimitReached::class.java.classLoader))
                override fun newArray(size: Int): Array<out LimitReached?> = arrayOfNulls(size)
            }
        }
    }

    class LimitWarning(
        val amount: Long,
        val limitType: String,
        val message: String
    ) : DialogEvent() {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The write order is limitType, amount, message, which is not the constructor order.
            dest.writeString(limitType)
            dest.writeLong(amount)
            dest.writeString(message)
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<LimitWarning> = object : Parcelable.Creator<LimitWarning> {
                override fun createFromParcel(parcel: Parcel): LimitWarning {
                    val limitType = parcel.readString()!!
                    val amount = parcel.readLong()
                    val message = parcel.readString()!!
                    // Arguments are rearranged here because the parcel order differs from the
                    // constructor's, so a LimitWarning(5, "x", "m") written and read back keeps
                    // amount 5 and limitType "x".
                    return LimitWarning(amount, limitType, message)
                }

                override fun newArray(size: Int): Array<out LimitWarning?> = arrayOfNulls(size)
            }
        }
    }
}
