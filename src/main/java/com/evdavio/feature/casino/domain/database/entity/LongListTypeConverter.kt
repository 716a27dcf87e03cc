/*
 * Declares a converter class whose only member is an empty companion object.
 */
package com.evdavio.feature.casino.domain.database.entity

class LongListTypeConverter {
    companion object
}
