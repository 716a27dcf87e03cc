/*
 * Casino category with a hidden flag that defaults to false, and a name and url that may be null.
 */
package com.evdavio.apiclient.data.models.casino

import com.fasterxml.jackson.annotation.JsonProperty

data class CategoryModel(
    @param:JsonProperty("hidden") val hidden: Boolean = false,
    @param:JsonProperty("name") val name: String?,
    @param:JsonProperty("url") val url: String?
)
