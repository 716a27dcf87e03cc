package app.hashing

import com.evdavio.apiclient.data.models.sports.calrinex.filters.InfoPageModel
import common.Listeners.JalvedorMapper

/**
 * A request's mapper chosen by [kind] (one class for several, as the other dispatcher classes):
 * kind 10 gives the result of the horse finder's info page (CalrinexInfoPageQuery). Its static
 * helper folds a Long into a running hash code.
 */
class LongHashHelper(@JvmField val kind: Int) : JalvedorMapper {
    override fun apply(t: Any?): Any? = (t as InfoPageModel).result

    companion object {
        /** Adds [value]'s hash code to [hash] and multiplies by [multiplier], as data classes' hashCode does. */
        @JvmStatic
        fun mixLong(hash: Int, multiplier: Int, value: Long): Int = (java.lang.Long.hashCode(value) + hash) * multiplier
    }
}
