/*
 * Extends StatusBaseModel with a result list of navigation items, empty by default.
 */
package com.evdavio.apiclient.data.models.navigation

import com.evdavio.core.api.models.StatusBaseModel

data class NavigationModel(
    var result: List<NavigationItem> = listOf()) : StatusBaseModel()
