package com.evdavio.feature.auth.domain.data.models

/**
 * This data class holds the properties that needs for populating advanced dropdown view's items
 *
 * @param id - represents the id of an advanced dropdown view
 * @param value - represents the text that should be displayed on the item list
 * */
data class DropdownItem(val id: Long, val value: String)
