/*
 * Holds a navigation payload's links and display strings; every field defaults to empty except the
 * nullable label.
 */
package com.evdavio.apiclient.data.models.navigation

data class NavigationPayloadModel(
    var links: List<NavigationItem> = emptyList(),
    var title: String = "",
    var subtitle: String = "",
    var icon: String = "",
    var label: String? = null
)
