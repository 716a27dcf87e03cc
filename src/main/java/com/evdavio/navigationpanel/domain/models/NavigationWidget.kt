/*
 * One navigation widget, with its numeric id, type string and optional payload.
 */
package com.evdavio.navigationpanel.domain.models

data class NavigationWidget(var id: Int = 0,
                            var type: String = "",
                            var payload: NavigationPayload? = null)
