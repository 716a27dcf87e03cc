/*
 * Maps API response models to the single part a caller needs, and offers static helpers for index
 * shifting, string joining, map filling and regex matching. The number given to the constructor is
 * kept in kind, and apply uses it to decide how to cast and read its input.
 */
package app.tasks3

import common.Listeners
import com.evdavio.apiclient.data.models.pelladex.PellaDexOutcomeResponseModel
import com.evdavio.apiclient.data.models.inplay.eventlevel.EventLevelWidgetsWithStatus
import java.security.Key
import java.util.HashMap

class CompositeHandler(taskId: Int) : Listeners.JalvedorMapper {

    val kind = taskId

    /**
     * Kind 7 casts t to PellaDexOutcomeResponseModel and returns data.outcome. Any other kind
     * casts t to EventLevelWidgetsWithStatus and returns null when result is null. A null t, or
     * one of the other type, fails at the cast.
     */
    override fun apply(t: Any?): Any? {
        return when (kind) {
            7 -> {
                val model = t as PellaDexOutcomeResponseModel
                model.data.outcome
            }
            else -> {
                val status = t as EventLevelWidgetsWithStatus
                status.result?.components
            }
        }
    }

    companion object {
        @JvmStatic
        fun mapIndex(index: Int): Int {
            return when (index) {
                0 -> {
                    return 1
                }
                1 -> {
                    return 2
                }
                2 -> {
                    return 3
                }
                3 -> {
                    return 4
                }
                4 -> {
                    return 5
                }
                else -> {
                    return 0
                }
            }
        }

        @JvmStatic
        fun appendKeyClass(key: Key, builder: StringBuilder, keyClassName: String?): String? {
            builder.append(key.javaClass);
            builder.append(keyClassName);
            return builder.toString();
        }

        @JvmStatic
        fun newStringBuilder(a: String?, b: String?): StringBuilder? {
            return StringBuilder().append(a).append(b)
        }

        @JvmStatic
        fun putEntries(map: HashMap<String?, Int?>, key: String?, value: Int?, otherValue: Int, otherKey: String?) {
            map.put(key, value)
            map.put(otherKey, otherValue)
        }

        @JvmStatic
        fun regexMatches(regex: String, inputString: String): Boolean {
            val pattern = Regex(regex)
            return pattern.matches(inputString)
        }
    }
}
