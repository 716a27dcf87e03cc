/*
 * Holds per-team basketball counters: points by type, free throws, timeouts and fouls. Each
 * counter is nullable and defaults to 0. writeToParcel encodes each field as a presence flag
 * followed by the value when present. CREATOR decodes the fields in exactly the same sequence, so
 * adding or reordering a field means changing both methods together. BasketStatsModel writes these
 * items inline, one after another, so the per-field layout is also relied on there.
 */
package com.evdavio.apiclient.data.models.inplay.eventlevel.extrainfo.stats

import android.os.Parcel
import android.os.Parcelable

/**
 * Fields are var and nullable, so null means an absent counter and 0 means a known zero. The
 * parcel format keeps the two apart.
 */
data class BasketStatsItemModel(var twoPoints: Int? = 0,
                                var threePoints: Int? = 0,
                                var freeThrowsAwarded: Int? = 0,
                                var onePoints: Int? = 0,
                                var timeouts: Int? = 0,
                                var fouls: Int? = 0) : Parcelable {

    override fun toString() =
            "BasketStatsItemModel(" +
                    "twoPoints=$twoPoints" +
                    ", threePoints=$threePoints" +
                    ", freeThrowsAwarded=$freeThrowsAwarded" +
                    ", onePoints=$onePoints" +
                    ", timeouts=$timeouts" +
                    ", fouls=$fouls" +
                    ")"

    override fun describeContents() = 0

    // Each nullable value is written as 0 when null, otherwise as 1 followed by the value.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The local copy lets the compiler smart-cast the mutable property to Int for writeInt.
        val twoPoints = this.twoPoints
        if (twoPoints == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(twoPoints)
        }
        val threePoints = this.threePoints
        if (threePoints == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(threePoints)
        }
        val freeThrowsAwarded = this.freeThrowsAwarded
        if (freeThrowsAwarded == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(freeThrowsAwarded)
        }
        val onePoints = this.onePoints
        if (onePoints == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(onePoints)
        }
        val timeouts = this.timeouts
        if (timeouts == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(timeouts)
        }
        val fouls = this.fouls
        if (fouls == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(fouls)
        }
    }

    companion object CREATOR : Parcelable.Creator<BasketStatsItemModel> {
        /**
         * Named arguments are evaluated in textual order, so each field reads its flag and then,
         * if the flag is nonzero, its value. For example, twoPoints=3 with threePoints=null is
         * written as 1, 3, 0 and is read back as 3 and then null.
         */
        override fun createFromParcel(parcel: Parcel) = BasketStatsItemModel(
                twoPoints = if (parcel.readInt() == 0) null else parcel.readInt(),
                threePoints = if (parcel.readInt() == 0) null else parcel.readInt(),
                freeThrowsAwarded = if (parcel.readInt() == 0) null else parcel.readInt(),
                onePoints = if (parcel.readInt() == 0) null else parcel.readInt(),
                timeouts = if (parcel.readInt() == 0) null else parcel.readInt(),
                fouls = if (parcel.readInt() == 0) null else parcel.readInt())

        /**
         * Returns a typed array of nulls for the Parcelable framework to fill.
         */
        override fun newArray(size: Int) = Array<BasketStatsItemModel?>(size) { null }
    }
}
