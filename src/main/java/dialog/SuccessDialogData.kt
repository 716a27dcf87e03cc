/*
 * Makes the four nullable dialog strings Parcelable: writeToParcel flattens them, and the nested
 * creator, exposed as the static CREATOR, rebuilds an instance.
 */
package dialog

import android.os.Parcel
import android.os.Parcelable

data class SuccessDialogData(val title: String?, val positive: String?, val linkToOpen: String?, val iconUrl: String?) :
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(positive)
        dest.writeString(linkToOpen)
        dest.writeString(iconUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SuccessDialogData> = SuccessDialogDataCreator()
    }
    class SuccessDialogDataCreator : Parcelable.Creator<SuccessDialogData> {
        override fun createFromParcel(parcel: Parcel): SuccessDialogData {
            // Reads the four strings in the same order writeToParcel wrote them, so changing the
            // order on either side would put the link into the title and so on; nulls come back as
            // nulls.
            return SuccessDialogData(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<SuccessDialogData?> {
            return arrayOfNulls(size)
        }
    }
}
