/*
 * Lists the outcome statuses. fromString ignores case, so "open" gives OPEN, and any other
 * unmatched text gives UNKNOWN.
 */
package com.evdavio.apiclient.data.models.widget

import java.util.Locale

enum class SyreVikStatus {
    OPEN,
    CLOSED,
    UNKNOWN;

    companion object {
        fun fromString(status: String) = when (status.uppercase(Locale.ROOT)) {
            "OPEN" -> OPEN
            "CLOSED" -> CLOSED
            else -> UNKNOWN
        }
    }
}
