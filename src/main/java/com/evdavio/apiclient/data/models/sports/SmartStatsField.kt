/*
 * Carries four optional texts and two integer ids between Android components through a Parcel.
 * writeToParcel and CREATOR.createFromParcel must use the same order: the four strings in
 * constructor order, then ribbonId and typeId. toString builds an underscore-joined key from the
 * ids plus ribbonTitle and title when set.
 */
package com.evdavio.apiclient.data.models.sports

import android.os.Parcel
import android.os.Parcelable

class SmartStatsField(
    val ribbonTitle: String? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val description: String? = null,
    val ribbonId: Int = 0,
    val typeId: Int = 0
) : Parcelable {

    /**
     * The result holds only ribbonId, typeId, ribbonTitle and title, never subtitle or
     * description; each null part is skipped with its separator, so ribbonId 3, typeId 7,
     * ribbonTitle "A" and a null title give "3_7_A".
     */
    override fun toString(): String {
        return with(StringBuilder().apply {
            append(ribbonId)
            append(UNDERLINE_CHAR)
            append(typeId)

            ribbonTitle?.run {
                append(UNDERLINE_CHAR)
                append(ribbonTitle)
            }

            title?.run {
                append(UNDERLINE_CHAR)
                append(title)
            }
        }) { toString() }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SmartStatsField> = object : Parcelable.Creator<SmartStatsField> {
            // Reads the values in the same order that writeToParcel writes them, so reordering
            // either side alone would mix up the fields.
            override fun createFromParcel(parcel: Parcel): SmartStatsField {
                return SmartStatsField(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<SmartStatsField?> {
                return arrayOfNulls(size)
            }
        }

        private const val UNDERLINE_CHAR = '_'
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(ribbonTitle)
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeString(description)
        dest.writeInt(ribbonId)
        dest.writeInt(typeId)
    }

}
