/*
 * Parcelable row for a supplier name and an active flag, drawn with the supplier layout; without
 * an equals override it compares by identity.
 */
package app.casino.rows3

import android.os.Parcel
import android.os.Parcelable

import app.recycler.Renderable

class SupplierRow(val supplier: String, var active: Boolean = false) : Renderable, Parcelable {

    override val renderableId: Int get() =  R.layout.row_supplier

    // Not written to the parcel
    var cached = false

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(supplier)
        dest.writeInt(if (active) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SupplierRow> {
        override fun createFromParcel(parcel: Parcel): SupplierRow {
            // Reads in the order written, the name and then the flag as 0 or 1; cached comes back
            // false, and a null name throws.
            return SupplierRow(parcel.readString()!!, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<SupplierRow?> {
            return arrayOfNulls(size)
        }
    }
}
