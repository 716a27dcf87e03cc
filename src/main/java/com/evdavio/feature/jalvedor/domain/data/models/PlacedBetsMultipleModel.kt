/*
 * Immutable parcelable summary of a placed multiple bet. writeToParcel and
 * Creator.createFromParcel use the same positional field order, and booleans travel as ints 1 or
 * 0.
 */
package com.evdavio.feature.jalvedor.domain.data.models

import android.os.Parcel
import android.os.Parcelable

class PlacedBetsMultipleModel(
    val stake: Double,
    val description: String,
    val potentialReturns: Double,
    val placedReturns: Double,
    val isEachWay: Boolean,
    val odds: Double,
    val oddsFormatted: String,
    val requestedOddsFormatted: String,
    val isPriceChanged: Boolean,
    val isSp: Boolean,
) : Parcelable {

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * The three strings are non-null properties, which matches the !! reads in createFromParcel.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.apply {
			writeDouble(stake)
			writeString(description)
			writeDouble(potentialReturns)
			writeDouble(placedReturns)
			writeInt(if (isEachWay) 1 else 0)
			writeDouble(odds)
			writeString(oddsFormatted)
			writeString(requestedOddsFormatted)
			writeInt(if (isPriceChanged) 1 else 0)
			writeInt(if (isSp) 1 else 0)
		}
	}

	class Creator : Parcelable.Creator<PlacedBetsMultipleModel> {
		override fun createFromParcel(parcel: Parcel): PlacedBetsMultipleModel {
			// Arguments are read in constructor order. Each !! throws if its string slot holds
			// null, so the parcel must be one that writeToParcel produced. Any nonzero int reads
			// as true.
			return PlacedBetsMultipleModel(
				parcel.readDouble(),
				parcel.readString()!!,
				parcel.readDouble(),
				parcel.readDouble(),
				parcel.readInt() != 0,
				parcel.readDouble(),
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readInt() != 0,
				parcel.readInt() != 0
			)
		}

		override fun newArray(i: Int): Array<PlacedBetsMultipleModel?> {
			return arrayOfNulls(i)
		}
	}

	companion object {

		/**
		 * One shared Creator instance is exposed through the static field that Android looks up.
		 */
		@JvmField
		val CREATOR: Parcelable.Creator<PlacedBetsMultipleModel> = Creator()
	}
}
