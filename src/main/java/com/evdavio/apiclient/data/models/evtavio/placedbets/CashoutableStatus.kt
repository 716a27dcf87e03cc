/*
 * Lists cash-out states that Jackson writes as their integer status and reads back through
 * fromInt.
 */
package com.evdavio.apiclient.data.models.evtavio.placedbets

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue

enum class CashoutableStatus(@JsonValue val status: Int) {
    DISABLED(0),
    ENABLED(1),
    SETTLED(-2);

    companion object {

        @JvmStatic
        @JsonCreator
        fun fromInt(status: Int?): CashoutableStatus? {
            // Searches the entries in order, so -2 gives SETTLED, while null or an unlisted code
            // such as 5 yields null instead of throwing.
            return values().firstOrNull { it.status == status }
        }
    }
}
