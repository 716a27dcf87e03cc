/*
 * Ties a component id and its ComponentType to a payload that may be null.
 */
package app.casino2

import com.evdavio.apiclient.data.enums.ComponentType

data class ComponentPresenterModel(
        val id: Long,
        val payload: PayloadPresenterModel?,
        val type: ComponentType
)
