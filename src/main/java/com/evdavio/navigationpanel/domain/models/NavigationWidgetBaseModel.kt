/*
 * Response wrapper with the widget list, empty by default, plus the inherited status.
 */
package com.evdavio.navigationpanel.domain.models

import com.evdavio.core.api.models.StatusBaseModel

data class NavigationWidgetBaseModel(var result: List<NavigationWidget> = emptyList()) : StatusBaseModel()
