/*
 * Status response whose widget list is filtered when set and reads as an empty list when null.
 */
package com.evdavio.apiclient.data.models.widget

import com.evdavio.apiclient.data.enums.ComponentType
import com.evdavio.core.api.models.StatusBaseModel

class ComponentBaseModel : StatusBaseModel() {
    var result: List<WidgetModel>? = null
        get() = field ?: arrayListOf()
        set(value) {
            field = if (value == null) {
                null
            } else {
                // Drops components whose type ComponentType.contains rejects.
                value.filter { component -> ComponentType.contains(component.type) }
            }
        }
}
