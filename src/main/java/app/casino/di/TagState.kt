package app.casino.di

import android.os.Parcel
import android.os.Parcelable

/**
 * Holds the data for one tag or chip shown in a filter group.
 * Parcelable.
 */
data class TagState(
    val id: Long,
    val title: String,
    val groupId: Long,
    val groupName: String,
    val isSelected: Boolean,
    val isVisible: Boolean
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Writes the TagState object to a Parcel for serialization.
     * This method is called by the Parcelable framework.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // createFromParcel reads the fields in this exact order, so any reordered or added write
        // needs the same change there.
        dest.writeLong(id)
        dest.writeString(title)
        dest.writeLong(groupId)
        dest.writeString(groupName)
        // Booleans are written as ints, and any nonzero value reads back as true.
        dest.writeInt(if (isSelected) 1 else 0)
        dest.writeInt(if (isVisible) 1 else 0)
    }

    /**
     * Creator class for creating TagState instances from Parcels.
     */
    class TagStateCreator : Parcelable.Creator<TagState> {
        /**
         * Creates a new TagState instance from a Parcel.
         * This method is called by the Parcelable framework.
         */
        override fun createFromParcel(parcel: Parcel) = TagState(
            id = parcel.readLong(),
            title = parcel.readString()!!,
            groupId = parcel.readLong(),
            groupName = parcel.readString()!!,
            isSelected = parcel.readInt() != 0,
            isVisible = parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<TagState?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR = TagStateCreator()
    }
}
