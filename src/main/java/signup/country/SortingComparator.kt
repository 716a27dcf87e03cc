/*
 * A comparator whose meaning depends on mode. Mode 0 orders SignUpCountryEntity by description,
 * and any other value orders EventLevelModel by numberOfBets. An argument of the other type fails
 * its cast.
 */
package signup.country

import app.signup.entities.SignUpCountryEntity
import com.evdavio.apiclient.data.models.inplay.eventlevel.EventLevelModel
import ordering.ComparatorUtils

internal class SortingComparator(
    val mode: Int
) : Comparator<Any> {
    override fun compare(a: Any, b: Any): Int {
        return when(mode) {
            0 -> {
                ComparatorUtils.compareValues((a as SignUpCountryEntity).description, (b as SignUpCountryEntity).description)
            }
            else -> {
                ComparatorUtils.compareValues((a as EventLevelModel).numberOfBets, (b as EventLevelModel).numberOfBets)
            }
        }
    }
}
