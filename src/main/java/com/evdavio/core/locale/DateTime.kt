/*
 * Holds the pattern for API timestamps, with T and Z as literals.
 */
package com.evdavio.core.locale

class DateTime {
    class Pattern {
        companion object {
            const val API_DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss'Z'"
        }
    }
}
