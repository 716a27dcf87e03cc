/*
 * A price record (display text, decimal value, odds text, enhanced decimal value and a bonus-funds
 * flag) that is made Parcelable by hand so it can be passed through Android Parcels. writeToParcel
 * writes the five fields in constructor order, and Creator.createFromParcel reads them back in
 * that same order, so the two must always change together.
 */
package com.evdavio.apiclient.data.models.common

import android.os.Parcel
import android.os.Parcelable

data class PriceModel(var displayValue: String? = "",
                 var decimalValue: Double = 0.0,
                 var odds: String? = "",
                 var enhancedDecimalValue: Double = 0.0,
                 var bonusFundsEligible: Boolean = false) : Parcelable {

    /**
     * Delegates to the all-defaults constructor first, so every field that is not set here keeps
     * its default, such as decimalValue 0.0 and odds "".
     */
    constructor(displayValue: String?) : this() {
        this.displayValue = displayValue
    }

    constructor(displayValue: String?, decimalValue: Double) : this() {
        this.displayValue = displayValue
        this.decimalValue = decimalValue
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(displayValue)
        parcel.writeDouble(decimalValue)
        parcel.writeString(odds)
        parcel.writeDouble(enhancedDecimalValue)
        // Parcel has no boolean write here, so the flag is stored as an int (1 or 0); the reader
        // treats any nonzero value as true.
        parcel.writeInt(if (bonusFundsEligible) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PriceModel> {
        override fun createFromParcel(parcel: Parcel): PriceModel {
            return PriceModel(
                    parcel.readString(),
                    parcel.readDouble(),
                    parcel.readString(),
                    parcel.readDouble(),
                    parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<PriceModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PriceModel> = Creator()
    }
}
