/*
 * Sort option pairing a value with a name, both starting as empty strings.
 */
package com.evdavio.apiclient.data.models.casino

data class CategorySortOptionModel(
    var value: String = "",
    var name: String = ""
)
