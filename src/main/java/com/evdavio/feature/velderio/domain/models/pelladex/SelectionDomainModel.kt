/*
 * A selectable option that Android can pass through a Parcel, compared and hashed by id alone.
 * writeToParcel and Creator.createFromParcel must handle the fields in the same order: title,
 * tags, id, the related map, default, isPlaceholder.
 */
package com.evdavio.feature.velderio.domain.models.pelladex

import android.os.Parcel
import android.os.Parcelable

data class SelectionDomainModel(
    val title: String = "",
    val tags: List<String> = emptyList(),
    val id: Long = -1L,
    val relatedSelections: Map<String, Long> = emptyMap(),
    val default: Boolean = false,
    var isPlaceholder: Boolean = false
) : Parcelable {
    /**
     * Two selections with the same id are equal even if title, tags or isPlaceholder differ, and
     * every instance left at the default id of -1 equals every other.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is SelectionDomainModel) {
            this.id == other.id
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write data in parcel
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeStringList(tags)
        parcel.writeLong(id)
        // The map is written as its size followed by key/value pairs, the layout createFromParcel
        // reads back with repeat(size).
        with(relatedSelections) {
            parcel.writeInt(size)
            forEach {
                parcel.writeString(it.key)
                parcel.writeLong(it.value)
            }
        }
        // Booleans are stored as 1 or 0, and reading treats any non-zero value as true.
        parcel.writeInt(if (default) 1 else 0)
        parcel.writeInt(if (isPlaceholder) 1 else 0)
    }

    /**
     * Recreates selections from a parcel.
     */
    class Creator : Parcelable.Creator<SelectionDomainModel> {

        override fun createFromParcel(parcel: Parcel): SelectionDomainModel {
            val title = parcel.readString()!!
            val textData = parcel.createStringArrayList()!!
            val identifier = parcel.readLong()
            val size = parcel.readInt()
            // LinkedHashMap keeps the entries in the order they were written.
            val pairs = LinkedHashMap<String, Long>(size)
            repeat(size) {
                pairs[parcel.readString()!!] = parcel.readLong()
            }
            val default = parcel.readInt() != 0
            val isPlaceholder = parcel.readInt() != 0

            return SelectionDomainModel(
                title,
                textData,
                identifier,
                pairs,
                default,
                isPlaceholder
            )
        }

        override fun newArray(size: Int): Array<SelectionDomainModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectionDomainModel> = Creator()
    }
}
