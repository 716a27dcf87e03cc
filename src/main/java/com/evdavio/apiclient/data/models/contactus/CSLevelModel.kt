/*
 * Holds lists of strings keyed by name and makes them Parcelable so they can pass between Android
 * components, while Jackson builds it through CSLevelJsonDeserializer. writeToParcel and
 * createFromParcel must stay in step: an entry count first, then a key string and a string list
 * for each entry.
 */
package com.evdavio.apiclient.data.models.contactus

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

@JsonDeserialize(using = CSLevelJsonDeserializer::class)
data class CSLevelModel(
    var routing : MutableMap<String, List<String>> = mutableMapOf()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(routing.size)
        routing.forEach{
            parcel.writeString(it.key)
            parcel.writeStringList(it.value)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CSLevelModel> {
        override fun createFromParcel(parcel: Parcel): CSLevelModel {
            val size = parcel.readInt()
            // Entries are read back in the order writeToParcel wrote them
            val map = LinkedHashMap<String?, List<String>?>(size)
            for (i in 0 until size) {
                map[parcel.readString()] = parcel.createStringArrayList()
            }
            // The map is built with nullable types to match what readString and
            // createStringArrayList return, then cast without checking its contents.
            @Suppress("UNCHECKED_CAST")
            return CSLevelModel(map as MutableMap<String, List<String>>)
        }

        override fun newArray(size: Int): Array<CSLevelModel?> {
            return arrayOfNulls(size)
        }
    }

}
