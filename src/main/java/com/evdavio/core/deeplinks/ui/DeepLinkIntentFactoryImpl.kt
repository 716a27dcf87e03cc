/*
 * Pulls one parameter out of a URI fragment with a lookbehind regex and returns the first match,
 * either as text or as a Long. A null input or no match falls back to an empty string or 0, so
 * callers read those values as absent.
 */
package com.evdavio.core.deeplinks.ui

import app.core.factory.Logger2
import java.util.regex.Pattern

class DeepLinkIntentFactoryImpl {

    companion object {

        fun parseStringParam(regexp: String, encodedSchemeSpecificPart: String?): String {
            if (encodedSchemeSpecificPart != null) {
                val pattern = Pattern.compile(regexp)
                val matcher = pattern.matcher(encodedSchemeSpecificPart)
                return if (matcher.find()) {
                    matcher.group()
                } else {
                    Logger2.warn("Cannot get param value from URL %s", encodedSchemeSpecificPart)
                    ""
                }
            }
            return ""
        }

        /**
         * Every failure yields 0. A digit run too long for a Long, such as twenty nines, makes
         * toLong throw NumberFormatException; that is logged here and the method still returns 0.
         */
        fun parseLongParam(regexp: String, encodedSchemeSpecificPart: String?): Long {
            if (encodedSchemeSpecificPart != null) {
                val getSportPattern = Pattern.compile(regexp)
                val sportMatcher = getSportPattern.matcher(encodedSchemeSpecificPart)
                if (sportMatcher.find()) {
                    try {
                        return sportMatcher.group().toLong()
                    } catch (e: NumberFormatException) {
                        Logger2.error(
                            e,
                            "Cannot get long value from URL %s",
                            encodedSchemeSpecificPart
                        )
                    }
                }
            }
            return 0L
        }
    }
}
