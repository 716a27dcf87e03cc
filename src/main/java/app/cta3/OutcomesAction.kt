/*
 * Defines two parcelable outcome actions under the sealed OutcomesAction. OutcomeIdsHolder parses
 * a bracketed, comma-separated id string into a list of longs and parcels that list as a long
 * array. OutcomesBundle parcels a map from ids to lists of OutcomeBaseModel as counts followed by
 * entries, plus two flags, and rebuilds it in the same order.
 */
package app.cta3

import android.os.Parcel
import android.os.Parcelable
import app.parcel2.CallToAction
import com.evdavio.apiclient.data.models.common.OutcomeBaseModel

sealed class OutcomesAction: CallToAction() {
    class OutcomeIdsHolder() : OutcomesAction() {
        /**
         * Strips every square bracket, splits on commas and keeps only tokens that parse as Long,
         * so "[4,x,9]" yields 4 and 9 and an empty string yields no ids. The call to this() runs
         * first, so outcomeIds is already initialised when addAll runs.
         */
        constructor(outcomeIds: String) : this() {
            this.outcomeIds.addAll(
                outcomeIds
                    .replace("[\\[\\]]".toRegex(), "")
                    .split(",")
                    .mapNotNull {
                        try {
                            it.toLong()
                        } catch (e: NumberFormatException) {
                            null
                        }
                    }
            )
        }

        val outcomeIds = ArrayList<Long>()

        override fun describeContents() = 0

        // Ids written as a long array, read back by CREATOR
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLongArray(outcomeIds.toLongArray())
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<OutcomeIdsHolder> {
                override fun createFromParcel(parcel: Parcel) = OutcomeIdsHolder().apply {
                    // createLongArray reads the length and elements that writeLongArray wrote; the
                    // null check covers a parcel holding a null array.
                    parcel.createLongArray()?.let { outcomeIds.addAll(it.asList()) }
                }
                override fun newArray(size: Int): Array<OutcomeIdsHolder?> = arrayOfNulls(size)
            }
        }
    }

    class OutcomesBundle(
        val outcomes: Map<Long, List<OutcomeBaseModel>>,
        val expanded: Boolean = false,
        val highlighted: Boolean = false
    ) : OutcomesAction() {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Layout is the entry count, then for each entry the key, the list size and each
            // model, then the two flags; {7: [a, b]} with both flags false writes 1, 7, 2, a, b,
            // 0, 0.
            dest.writeInt(outcomes.size)
            outcomes.entries.forEach { (key, value) ->
                dest.writeLong(key)
                dest.writeInt(value.size)
                value.forEach {
                    dest.writeParcelable(it, flags)
                }
            }
            dest.writeInt(if (expanded) 1 else 0)
            dest.writeInt(if (highlighted) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<OutcomesBundle> {
                override fun createFromParcel(parcel: Parcel) = OutcomesBundle(
                    (0..<parcel.readInt()).associate {
                        parcel.readLong() to (0..<parcel.readInt()).map {
                            // Each model is read with the class loader of OutcomesBundle, which is
                            // used to resolve the class name that writeParcelable stored.
                            parcel.readParcelable<OutcomeBaseModel>(OutcomesBundle::class.java.classLoader)
                        }
                    },
                    expanded = parcel.readInt() != 0,
                    highlighted = parcel.readInt() != 0,
                )
                override fun newArray(size: Int): Array<OutcomesBundle?> = arrayOfNulls(size)
            }
        }
    }
}
