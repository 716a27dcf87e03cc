package com.evdavio.feature.auth.domain.data.models

/**
 * Represents the country specific field that will be displayed on the screen
 * */
interface Field {
    /**
     * DropdownField overrides both members directly from its constructor parameters.
     */
    val hint: String

    val key: String
}
