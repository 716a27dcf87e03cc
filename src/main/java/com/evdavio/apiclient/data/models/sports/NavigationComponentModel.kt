/*
 * Groups link items for a navigation component, defaulting to an empty list.
 */
package com.evdavio.apiclient.data.models.sports

class NavigationComponentModel (
        val linkItems: List<LinkItemModel> = emptyList()
)
