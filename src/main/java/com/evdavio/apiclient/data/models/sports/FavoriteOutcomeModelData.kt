/*
 * Holds the identity and display details of one favorite outcome, such as title, image URI, horse
 * number, draw and subtitles, and carries them across an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order.
 */
package com.evdavio.apiclient.data.models.sports

import android.os.Parcel
import android.os.Parcelable

class FavoriteOutcomeModelData(
    val id: Long = 0,
    val title: String = "",
    val imageUri: String = "",
    val horseNumber: Int? = null,
    val draw: Int? = null,
    val subtitles: List<String>? = emptyList()
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(title)
        dest.writeString(imageUri)
        // Each nullable Int is preceded by a marker: null writes 0 alone, while a draw of 5 writes
        // 1 then 5.
        if (horseNumber == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(horseNumber)
        }
        if (draw == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(draw)
        }
        // writeStringList and createStringArrayList round-trip a null list as null, so subtitles
        // can come back null even though its default is an empty list.
        dest.writeStringList(subtitles)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FavoriteOutcomeModelData> = object : Parcelable.Creator<FavoriteOutcomeModelData> {

            override fun createFromParcel(parcel: Parcel): FavoriteOutcomeModelData {
                return FavoriteOutcomeModelData(
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.createStringArrayList()
                )
            }

            override fun newArray(size: Int): Array<FavoriteOutcomeModelData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
