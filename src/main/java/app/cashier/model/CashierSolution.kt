/*
 * Describes a cashier payment solution with warnings, help steps, display text, a grouping flag
 * and a logo, and is made Parcelable by hand. writeToParcel writes the id and name, then each list
 * as a count followed by each element through its own writeToParcel, then the remaining fields.
 * createFromParcel must read in exactly that order through Warning.CREATOR and HelpStep.CREATOR,
 * since reading one field out of step shifts every field after it.
 */
package app.cashier.model

import android.os.Parcel
import android.os.Parcelable

data class CashierSolution(
    val id: Long = -1,
    val name: String? = null,
    val warnings: List<Warning> = emptyList(),
    val helpSteps: List<HelpStep> = emptyList(),
    val displayText: String = "",
    val groupPaymentMethods: Boolean = false,
    val logoUrl: String = ""
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(name)

        // Each list is written as its size followed by its elements
        dest.writeInt(warnings.size)
        warnings.iterator().let { iterator ->
            while (iterator.hasNext()) {
                iterator.next().writeToParcel(dest, flags)
            }
        }
        dest.writeInt(helpSteps.size)
        helpSteps.iterator().let { iterator ->
            while (iterator.hasNext()) {
                iterator.next().writeToParcel(dest, flags)
            }
        }
        dest.writeString(displayText)
        dest.writeInt(if (groupPaymentMethods) 1 else 0)
        dest.writeString(logoUrl)
    }

    companion object CREATOR : Parcelable.Creator<CashierSolution> {
        override fun createFromParcel(parcel: Parcel): CashierSolution {
            val id = parcel.readLong()
            val name = parcel.readString()
            // The count written before each list sets how many entries are read, so an empty list
            // writes 0 and comes back as an empty ArrayList.
            val warningsCount = parcel.readInt()
            val warnings = ArrayList<Warning>(warningsCount)
            for (i in 0 until warningsCount) {
                warnings.add(Warning.CREATOR.createFromParcel(parcel))
            }
            val helpStepsCount = parcel.readInt()
            val helpSteps = ArrayList<HelpStep>(helpStepsCount)
            for (i in 0 until helpStepsCount) {
                helpSteps.add(HelpStep.CREATOR.createFromParcel(parcel))
            }
            // displayText and logoUrl are non-null Strings when written, so their non-null
            // assertions hold on read, and the flag is true for any nonzero int.
            return CashierSolution(
                id,
                name,
                warnings,
                helpSteps,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CashierSolution?> {
            return arrayOfNulls(size)
        }
    }
}
