/*
 * Holds one casino game category as read by Jackson, with the JSON key override_url mapped onto
 * overrideUrl.
 */
package com.evdavio.apiclient.data.models.casino

import com.fasterxml.jackson.annotation.JsonProperty

class GameCategoryModel(
    var name: String = "",
    var url: String = "",
    var hidden: Boolean = false,
    @field:JsonProperty("override_url")
    var overrideUrl: String? = null
)
