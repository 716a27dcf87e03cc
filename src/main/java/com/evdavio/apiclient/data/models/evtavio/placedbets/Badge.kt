/*
 * Turns a badge key into a Badge constant, using UNKNOWN when the key is null or names no
 * constant. Jackson sends every Badge value through BadgeDeserializer, which calls fromString.
 */
package com.evdavio.apiclient.data.models.evtavio.placedbets

import app.core.factory.Logger2
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

@JsonDeserialize(using = BadgeDeserializer::class)
enum class Badge {
    STREAMING,
    UNKNOWN;

    companion object {
        internal fun fromString(key: String?): Badge {
            if (key != null) {
                // Matching is exact and case-sensitive, so "streaming" yields UNKNOWN and is
                // logged.
                return valueOf<Badge>(key) ?: UNKNOWN
            }
            return UNKNOWN
        }

        // Returns null (and logs) when the key has no matching constant
        inline fun <reified T : Enum<T>> valueOf(type: String): T? {
            return try {
                enumValueOf<T>(type)
            } catch (e: IllegalArgumentException) {
                Logger2.appLogger.d("${Companion::class.java.name} ::: BADGE key is not implemented : $type")
                null
            }
        }
    }
}
