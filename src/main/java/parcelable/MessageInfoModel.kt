/*
 * Parcelable triple of title, optional subtitle and body. writeToParcel writes the three strings
 * in that order and the creator reads them back in the same order, so both sides must change
 * together; a null title or body read back throws.
 */
package parcelable

import android.os.Parcel
import android.os.Parcelable

data class MessageInfoModel(
    val title: String,
    val subtitle: String?,
    val body: String
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(title)
            writeString(subtitle)
            writeString(body)
        }
    }

    class MessageInfoModelCreator : Parcelable.Creator<MessageInfoModel> {
        override fun createFromParcel(parcel: Parcel): MessageInfoModel =
            MessageInfoModel(parcel.readString()!!, parcel.readString(), parcel.readString()!!)

        override fun newArray(size: Int): Array<MessageInfoModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MessageInfoModel> = MessageInfoModelCreator()
    }
}
