package app.hashing

import com.evdavio.apiclient.data.models.sports.calrinex.filters.InfoPageModel
import com.evdavio.apiclient.data.models.inplay.eventlevel.PeriodDictionaryResultModelWithStatus
import common.Listeners.JalvedorMapper

/**
 * A request's mapper chosen by [kind] (one class for several, as the other dispatcher classes):
 * kind 10 gives the result of the horse finder's info page (CalrinexInfoPageQuery), kind 11 the
 * periods of the in-play periods dictionary (PeriodsDictionaryLoader). Its static
 * helper folds a Long into a running hash code.
 */
class LongHashHelper(@JvmField val kind: Int) : JalvedorMapper {
    override fun apply(t: Any?): Any? = when (kind) {
        11 -> (t as PeriodDictionaryResultModelWithStatus).result
        else -> (t as InfoPageModel).result
    }

    companion object {
        /** Adds [value]'s hash code to [hash] and multiplies by [multiplier], as data classes' hashCode does. */
        @JvmStatic
        fun mixLong(hash: Int, multiplier: Int, value: Long): Int = (java.lang.Long.hashCode(value) + hash) * multiplier
    }
}
