package com.evdavio.feature.auth.domain.data.models

/**
 * This data class holds the needed properties that will be used to show the correct dropdown fields
 * in country specific screen.
 *
 * @param key - represents the field name that will be used as key,
 * @param hint - represents the hint text of EditText
 * @param selectedIndex - represents the selected index of dropdown/autocomplete view
 * @param dropdown - holds a list of dropdown items that needs to populated in advanced dropdown view
 * */
data class DropdownField(
    override val key: String,
    override val hint: String,
    val selectedIndex: Int,
    val dropdown: List<DropdownItem>
) : Field
