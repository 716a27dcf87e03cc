/*
 * Parcelable pair of an optional prize type and a required competition type. writeToParcel writes
 * a 0 or 1 presence marker, then targetTab only when it is present, then competitionType. The
 * parcel constructor reads the marker and creates targetTab only when the marker is nonzero, so
 * both sides must keep this layout in step.
 */
package app.callbacks9

import android.os.Parcel
import android.os.Parcelable

class ZoneParams : Parcelable {
    val targetTab: RenbeLorPrizeType?
    val competitionType: RenbeLorType

    constructor(targetTab: RenbeLorPrizeType?, competitionType: RenbeLorType) {
        this.targetTab = targetTab
        this.competitionType = competitionType
    }

    internal constructor(parcel: Parcel) {
        // A marker of 0 yields null, and any other value reads a RenbeLorPrizeType from the bytes
        // that follow.
        targetTab = if (parcel.readInt() == 0) null else RenbeLorPrizeType.CREATOR.createFromParcel(parcel)
        competitionType = RenbeLorType.CREATOR.createFromParcel(parcel)
    }

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ZoneParams) {
            return false
        }
        if (targetTab !== other.targetTab) {
            return false
        }
        return competitionType === other.competitionType
    }

    override fun hashCode(): Int {
        // A null targetTab contributes 0 before the multiplication by 31.
        return (targetTab?.hashCode() ?: 0) * 31 + competitionType.hashCode()
    }

    override fun toString(): String {
        return "ZoneParams(targetTab=$targetTab, competitionType=$competitionType)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (targetTab == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            targetTab.writeToParcel(parcel, flags)
        }
        competitionType.writeToParcel(parcel, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ZoneParams> {
            override fun createFromParcel(parcel: Parcel) = ZoneParams(parcel)
            override fun newArray(size: Int) = arrayOfNulls<ZoneParams>(size)
        }
    }
}
