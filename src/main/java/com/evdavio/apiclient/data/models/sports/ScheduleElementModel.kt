package com.evdavio.apiclient.data.models.sports

import android.os.Parcel
import android.os.Parcelable

open class ScheduleElementModel
@JvmOverloads constructor(
        var active: Boolean = false
) : ScrollableElementModel() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The parent's strings come first. The flag is sent as an int. Any non-zero value is read
        // back as true.
        super.writeToParcel(dest, flags)
        dest.writeInt(if (active) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScheduleElementModel> = object : Parcelable.Creator<ScheduleElementModel> {

            override fun createFromParcel(parcel: Parcel): ScheduleElementModel {
                // uri and imageUri are always empty here, as this constructor leaves them so.
                val parent = ScrollableElementModel.CREATOR.createFromParcel(parcel)
                return ScheduleElementModel(parcel.readInt() != 0).apply { title = parent.title; subtitle = parent.subtitle }
            }

            override fun newArray(size: Int): Array<ScheduleElementModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
