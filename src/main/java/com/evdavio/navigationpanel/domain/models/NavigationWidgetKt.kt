/*
 * Converts navigation domain models to the apiclient entity models field by field; the widget
 * converter also converts its payload, and a null payload stays null.
 */
@file:JvmName("NavigationWidgetKt")

package com.evdavio.navigationpanel.domain.models

import com.evdavio.apiclient.data.models.navigation.NavigationPayloadModel
import com.evdavio.apiclient.data.models.navigation.NavigationWidgetModel

fun NavigationWidget.toEntity() : NavigationWidgetModel {
    return NavigationWidgetModel(
        id, type, payload?.toEntity()
    )
}

fun NavigationPayload.toEntity() : NavigationPayloadModel {
    return NavigationPayloadModel(
        links, title, subtitle, icon, label
    )
}
