/*
 * Holds one widget's content: its navigation links, text fields, icon and an optional label.
 */
package com.evdavio.navigationpanel.domain.models

import com.evdavio.apiclient.data.models.navigation.NavigationItem

data class NavigationPayload(
    var links: List<NavigationItem> = emptyList(),
    var title: String = "",
    var subtitle: String = "",
    var icon: String = "",
    var label: String? = null
)
