/*
 * Salary entry with an id and optional start and end amounts, made Parcelable by hand:
 * writeToParcel and SalaryDetailsCreator must write and read the fields in the same order, id
 * first, then starting, then ending.
 */
package account.details

import android.os.Parcel
import android.os.Parcelable

data class SalaryDetails(
    val id: Int,
    val startingSalary: Double?,
    val endingSalary: Double?
) : Parcelable {
    override fun describeContents() = 0

    // Nullable values are written with a leading 0/1 presence flag
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        if (startingSalary == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(startingSalary)
        }
        if (endingSalary == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(endingSalary)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SalaryDetails> = SalaryDetailsCreator()
    }

    class SalaryDetailsCreator : Parcelable.Creator<SalaryDetails> {
        override fun createFromParcel(parcel: Parcel) = SalaryDetails(
            id = parcel.readInt(),
            startingSalary = if (parcel.readInt() == 0) null else parcel.readDouble(),
            endingSalary = if (parcel.readInt() == 0) null else parcel.readDouble()
        )

        override fun newArray(size: Int) = arrayOfNulls<SalaryDetails>(size)
    }
}
