/*
 * Merges suggested outcomes into leaderboard data through BiMapper, ignoring type, and holds small
 * static helpers for strings, mode checks and parcel writes.
 */
package app.adapters

import android.os.Parcel
import com.evdavio.apiclient.data.models.worldcup.SuggestedOutcomesResultModel
import com.evdavio.feature.betbuilderfixtures.domain.models.LeaderboardFullDataModel
import functions.BiMapper

class ValueHelper(@JvmField val type: Int): BiMapper {

    override fun apply(worldcupData: Any, suggestedOutcomes: Any): Any {
        // Only suggestedBets is replaced; every other field is copied unchanged.
        return (worldcupData as LeaderboardFullDataModel).copy(suggestedBets = (suggestedOutcomes as SuggestedOutcomesResultModel))
    }

    companion object {
        @JvmStatic
        fun appendWithSeparator(value: Any?, suffix: String?, builder: StringBuilder): String {
            return builder.append(value).append(suffix).toString()
        }
        /**
         * Mode 3 gives true and 1 or 2 give false; any other value, 0 included, throws
         * NullPointerException.
         */
        @JvmStatic
        fun isValidMode(mode: Int): Boolean {
            return when (mode) {
                3 -> true
                1, 2 -> false

                else -> throw NullPointerException()
            }
        }
        @JvmStatic
        fun appendThrowable(builder: StringBuilder, ex: Throwable?, suffix: String?): String {
            return builder.append(ex).append(suffix).toString()
        }
        /**
         * Writes flags, then parcelableFlags, so a reader must take them in that order. A null
         * parcelableFlags throws after flags is already in the parcel.
         */
        @JvmStatic
        fun writeIntegerPair(out: Parcel, flags: Int, parcelableFlags: Int?) {
            out.writeInt(flags)
            out.writeInt(parcelableFlags!!)
        }
    }




}
