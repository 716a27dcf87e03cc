package signup.ui

import y0.r4_2

class NullableLongRange(val min: Long?, val max: Long?): r4_2 {

    /**
     * A null bound is open, and two null bounds accept everything.
     */
    override fun a(value: Long): Boolean {
        return when {
            min != null && max != null -> value in min..max
            min != null -> value >= min
            max != null -> value <= max
            else -> true
        }
    }
}
