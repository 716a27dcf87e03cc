package com.evdavio.feature.auth.domain.data.models

/**
 * Represents the country specific field that will be displayed on the screen
 *
 * @param key - the unique identifier of the field to be displayed
 * @param properties - holds all the needed properties to populate UI, e.g hint, minlength , maxlength...
 * */
data class FieldItem(val key: String, val properties: AddressProperties)
