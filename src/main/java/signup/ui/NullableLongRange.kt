/*
 * Date selection filter for a Material 3 date picker: a value is selectable when it lies within
 * both optional bounds, which are inclusive; a null bound leaves that side open.
 */
package signup.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates

@OptIn(ExperimentalMaterial3Api::class)
class NullableLongRange(val min: Long?, val max: Long?): SelectableDates {

    override fun isSelectableDate(value: Long): Boolean {
        return when {
            min != null && max != null -> value in min..max
            min != null -> value >= min
            max != null -> value <= max
            else -> true
        }
    }
}
