/*
 * Wraps an optional navigation payload with an id and type, which default to zero and empty.
 */
package com.evdavio.apiclient.data.models.navigation

data class NavigationWidgetModel(
    var id: Int = 0,
    var type : String = "",
    var payload : NavigationPayloadModel? = null
)
